/*
 * Declares string key constants; as interface fields they are implicitly public, static and final,
 * so any class can read them by name.
 */
package com.zenmelia.sgsb.finals;

public interface AppConstant {

	String KEY_REM_PSWD = "key_rem_pawd";

	String KEY_MY_DATA = "key_my_data";
	String KEY_MY_PIC = "key_my_pic";
	String KEY_MY_ZB = "key_my_zb";
	String KEY_NEW_ZB = "key_new_zb";
	String KEY_NEW_SELL = "key_new_sell";
	String KEY_NEW_TIE = "key_new_tie";
	String KEY_NEW_PIC = "key_new_pic";
	String KEY_LINE_FILE = "key_line_file";


}
