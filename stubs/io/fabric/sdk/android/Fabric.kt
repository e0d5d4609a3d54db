// Stand-in for Fabric (not served): crash reporting has no service here, so starting it does nothing.
package io.fabric.sdk.android

import android.content.Context

object Fabric {
    fun with(context: Context, vararg kits: Any) {
    }
}
