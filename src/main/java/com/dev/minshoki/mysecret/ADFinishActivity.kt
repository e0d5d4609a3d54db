/*
 * Shows a confirmation screen with a rectangle ad before the app exits. MainActivity opens it with
 * start when back is pressed; the confirm button returns RESULT_OK so MainActivity finishes
 * itself, while cancel finishes with the default result and leaves the main screen open.
 */
package com.dev.minshoki.mysecret

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.dev.minshoki.mysecret.binding.BannerDialogBinding
import com.facebook.ads.AdSize
import com.facebook.ads.AdView

class ADFinishActivity : AppCompatActivity() {

    companion object {
        // The request code is checked in MainActivity.onActivityResult to close the app.
        fun start(activity: Activity) {
            activity.startActivityForResult(
                    Intent(activity, ADFinishActivity::class.java),
                    3030)
        }
    }

    private lateinit var binding: BannerDialogBinding
    /**
     * Nullable because it is created only in loadAd, after the binding exists.
     */
    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ad_finish)
        binding.btnCancel.setOnClickListener { finish() }
        binding.btnConfirm.setOnClickListener {
            // Must be set before finish so the caller receives RESULT_OK; the cancel path keeps
            // the default RESULT_CANCELED, which MainActivity ignores.
            setResult(Activity.RESULT_OK)
            finish()
        }

        loadAd()
    }

    private fun loadAd() {
        adView = AdView(this, "YOUR_FINISH_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250)
        // The container comes from the binding, so loadAd has to run after setContentView in
        // onCreate.
        binding.bannerContainer.addView(adView)
        adView?.loadAd();
    }
}
