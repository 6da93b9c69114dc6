/*
 * Holds app-wide settings: server endpoint URLs, an image base URL, and folder paths under
 * external storage for cache, update, image, video, audio, log and Machine files.
 */
package com.zenmelia.teamlibrary.finals;

import android.os.Environment;

import com.zenmelia.teamlibrary.ApplicationEx;

import java.io.File;

public interface ProjectConfig {

    /**
     * A constant true, so any check against it is fixed when the code is compiled.
     */
    boolean DEBUG_MODE = true;


    String HEAD_URL = "http://203.0.113.10:8080/sgsb/servlet/ACSClientHttp";

    String ONLINE_HEAD_URL = "http://203.0.113.10:8080/sgsb/servlet/ACSClientHttp";

    String ONLINE_HEAD_URL_TWO = "http://203.0.113.10:8080/sgsb/servlet/ACSClientHttp";

    String DEBUG_HEAD_URL = "http://203.0.113.10:8080/sgsb/servlet/ACSClientHttp";

    /**
     * Computed when the interface is first initialized, by asking ApplicationEx.getSgsbHost for a
     * host (given a default) and appending "//sgsb".
     */
    String IMAGE_URL = ApplicationEx.getSgsbHost("http://203.0.113.10:8080") + "//sgsb";

    String ONLINE_IMAGE_URL = "http://203.0.113.10:8080//sgsb";

    String DEBUG_IMAGE_URL = "http://203.0.113.10:8080//sgsb";

    /**
     * Read from external storage at interface initialization; nothing here creates these folders,
     * so callers must create them before writing.
     */
    String APP_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "TeamLibrary";

    String DIR_CACHE = APP_PATH + File.separator + "cache";

    String DIR_LINE = APP_PATH + File.separator + "line";

    String DIR_UPDATE = APP_PATH + File.separator + "update";

    String DIR_IMG = APP_PATH + File.separator + "image";

    String DIR_VIDEO = APP_PATH + File.separator + "video";

    String DIR_AUDIO = APP_PATH + File.separator + "audio";


    String LOGCAT_DIR = APP_PATH + File.separator + "Log";

    String MachineToapp = APP_PATH + File.separator + "Machine";
}
