/*
 * Main screen listing stored secrets from SecretRepository, with a banner ad and a button that
 * adds entries. On creation it checks whether this app's spoken-feedback accessibility service is
 * enabled and, if not, offers to open the system accessibility settings. Taps on list rows go
 * through confirmation dialogs that toggle an entry's enabled flag or delete it, or they open
 * AddSecretActivity in edit mode. Back press opens ADFinishActivity, and a RESULT_OK for request
 * code 3030 finishes this activity.
 */
package com.dev.minshoki.mysecret

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.support.design.widget.FloatingActionButton
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.accessibility.AccessibilityManager
import android.widget.LinearLayout
import com.dev.minshoki.mysecret.data.SecretRepository
import com.dev.minshoki.mysecret.model.RealmSecret
import com.dev.minshoki.mysecret.model.SampleSecret
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import io.reactivex.Observable

class MainActivity : AppCompatActivity() {
    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        // The check runs on every onCreate, so the dialog reappears whenever the activity is
        // recreated while the service is off.
        if (!isAccessibilityEnabled) {
            requestAccessibility()
        }

        setupList()
        setupFab()
        setupAd()
    }

    private fun setupFab() {
        val fab = findViewById(R.id.fab) as FloatingActionButton
        fab.setOnClickListener {
            // Started without extras, so AddSecretActivity opens in insert mode.
            startActivity(Intent(this@MainActivity, AddSecretActivity::class.java))
        }
    }

    private fun setupList() {
        val recyclerView = findViewById(R.id.recyclerView) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false)

        recyclerView.adapter = SecretAdapter(SecretRepository.instance.getAllLive())
                .apply {
                    listener = object : SecretAdapter.ItemClickListener {
                        override fun onItemClick(viewId: Int, position: Int, item: RealmSecret) {
                            when (viewId) {
                                // Tapping the row itself and tapping btn1 both lead to the toggle
                                // dialog; any other view id is ignored.
                                R.id.parentLayout -> confirmToggle(item)
                                R.id.btn1 -> confirmToggle(item)
                                R.id.btn2 -> confirmDelete(item)
                                R.id.btn3 -> {
                                    val intent = Intent(this@MainActivity, AddSecretActivity::class.java)
                                    intent.putExtra("extra.is.edit", true)
                                    // The entry's stored index is passed, not the adapter
                                    // position, because AddSecretActivity looks the entry up by
                                    // index.
                                    intent.putExtra("extra.item.id", item.index)
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                }
    }

    private fun setupAd() {
        // Kept in a field so onDestroy can release it.
        adView = AdView(this, "YOUR_BANNER_PLACEMENT_ID",
                    AdSize.BANNER_HEIGHT_50)
        (findViewById(R.id.banner_container) as LinearLayout).addView(adView)
        adView?.loadAd();
    }

    // Sample entries; not referenced in this class.
    private val secrets: MutableList<SampleSecret> = run {
            val items = ArrayList<SampleSecret>()
            items.add(SampleSecret(0, "안녕하세요~?", "ㅎㅇ"))
            items.add(SampleSecret(1, "사랑해", "ㅅㄹㅎ"))
            items.add(SampleSecret(2, "ㅋㅋㅋㅋㅋㅋㅋㅋㅋㅋ", "@ㅋ"))
            items.add(SampleSecret(3, "11-11111-11111", "@ㄱㅁ"))
            items.add(SampleSecret(4, "#맛스타그램 #음식 #천호동 #천호맛집..", "#태그"))
            items.add(SampleSecret(5, "#여행스타그램 #국내여행 #제주도 ..", "#태그2"))
            items.add(SampleSecret(6, "안녕하세요~~~잘지내시쥬?", "#명절인사"))
            items.add(SampleSecret(7, "밥먹고 맥주마시고 피자먹으러", "#여행일정1"))
            items
        }

    private fun confirmToggle(secret: RealmSecret) {
        // The label depends on the current flag, so the dialog names the state the entry will
        // switch to.
        val onOff = if (secret.isEnabled) "비활성화" else "활성화"
        val message = "\"" + secret.match + "\" 를 " + onOff + " 하시겠어용?"
        AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("확인") { _, _ -> toggleSecret(secret) }
                .setNegativeButton("취소", ToggleCancelListener)
                .create()
                .show()
    }

    private fun confirmDelete(secret: RealmSecret) {
        AlertDialog.Builder(this)
                .setMessage("\"" + secret.match + "\" 를 삭제하시겠어용?")
                .setPositiveButton("확인") { _, _ -> deleteSecret(secret) }
                .setNegativeButton("취소", DeleteCancelListener)
                .create()
                .show()
    }

    private fun deleteSecret(secret: RealmSecret) {
        // Deletes by the entry's stored index rather than by its list position.
        SecretRepository.instance
                .deleteByIndex(secret.index)
    }

    private fun toggleSecret(secret: RealmSecret) {
        // ToggleObservable emits the current isEnabled value once, and ToggleConsumer stores its
        // opposite. For example, an enabled entry emits true and then updateFlag(false, index) is
        // written. No schedulers are set, so all of this runs on the calling thread.
        Observable.create(ToggleObservable(secret))
                .subscribe(ToggleConsumer(secret))
    }

    override fun onDestroy() {
        // Releases the banner created in setupAd; the safe call skips this if setupAd never ran.
        adView?.destroy();
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back press does not close the screen directly; exit goes through ADFinishActivity and
        // its result.
        ADFinishActivity.start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the confirm button in ADFinishActivity returns RESULT_OK; cancelling or pressing
        // back there leaves this screen open.
        if (requestCode == 3030 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    private val isAccessibilityEnabled: Boolean
        get() {
            val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // Only services with spoken feedback are listed, so this app's service counts as
            // enabled only if it declares that feedback type.
            val enabledServices = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)

            for (enabledService in enabledServices) {
                val enabledServiceInfo = enabledService.resolveInfo.serviceInfo
                // Matches by package name, so any enabled spoken-feedback service from this app
                // makes the result true.
                if (enabledServiceInfo.packageName == application.packageName) {
                    return true
                }
            }
            return false
        }

    private fun requestAccessibility() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.app_name))
        builder.setMessage("권한을 필요로 합니다.")
        // Settings open only from the positive button, and the state is not checked again until a
        // later onCreate.
        builder.setPositiveButton("확인") { _, _ ->
            val accessibilitySettings = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            startActivity(accessibilitySettings)

        }
        builder.create().show()
    }
}
