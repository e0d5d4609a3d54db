// Stand-in for Audience Network's AdView and AdSize: the served SDK fails JVM verification under
// Robolectric, and no ad service is reached here. It shows a placeholder of the ad's height.
package com.facebook.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

enum class AdSize(val height: Int) {
    BANNER_HEIGHT_50(50),
    RECTANGLE_HEIGHT_250(250)
}

class AdView(context: Context, placementId: String, adSize: AdSize) : TextView(context) {
    init {
        height = (adSize.height * resources.displayMetrics.density).toInt()
        gravity = Gravity.CENTER
        setBackgroundColor(Color.LTGRAY)
        setTextColor(Color.BLACK)
    }

    fun loadAd() {
        text = "AD"
    }

    fun destroy() {
    }
}
