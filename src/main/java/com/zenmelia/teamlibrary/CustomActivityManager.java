package com.zenmelia.teamlibrary;

/**
 * Held by the main screens; the activity stack itself is kept by BaseActivity.
 */
public class CustomActivityManager {
}
