/*
 * Checks dp2px rounding at hdpi, where one dp is 1.5 px: 3 dp is 4.5 and must give 5, while 2.9 dp
 * is 4.35 and must give 4.
 */
package com.base.app;

import static org.junit.Assert.assertEquals;

import com.base.tools.UITools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    @Config(qualifiers = "hdpi")
    public void dp2pxRoundsToTheNearestPixel() {
        assertEquals(5, UITools.dp2px(3));
        assertEquals(4, UITools.dp2px(2.9f));
    }
}
