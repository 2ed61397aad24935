package com.simple.dl

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Robolectric's own TabHost shadow keeps tabs in a list of its own and puts their indicators
 * straight into the TabHost, so TabWidget stays empty. These empty shadows (robolectric.properties)
 * let the platform's TabHost run, as on a device.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup() {
    @Implements(TabHost.TabSpec::class)
    class RealTabSpec
}
