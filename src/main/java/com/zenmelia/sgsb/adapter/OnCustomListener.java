/*
 * Callback that hands a clicked view and its row position to the owner.
 */
package com.zenmelia.sgsb.adapter;

import android.view.View;

public interface OnCustomListener  {
    public void onCustomerListener(View view, int position);
}
