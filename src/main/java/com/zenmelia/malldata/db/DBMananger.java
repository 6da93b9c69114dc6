/*
 * Installs a database file bundled as the raw resource sgsb into the app's databases directory.
 * The constructor builds the target directory from the package name. initDatabase copies the
 * resource there only if sgsb.db is absent, so an installed copy is never overwritten.
 */
package com.zenmelia.malldata.db;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.zenmelia.malldata.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * FileName: DBMananger
 */
public class DBMananger {


    private Context context;
    private final int BUFFER_SIZE = 400000;
    private String DB_NAME = "";
    private String PACKAGE_NAME = "";
    /**
     * With the usual /data data directory this gives /data/data, and the constructor appends the
     * package: for package pkg the path becomes /data/data/pkg/databases.
     */
    private String DB_PATH = "/data" + Environment.getDataDirectory().getAbsolutePath();
    private static final String TAG = DBMananger.class.getSimpleName();


    public DBMananger(Context context, String packageName) {
        this.context = context;
        DB_NAME = "sgsb.db";
        DB_PATH = DB_PATH + "/" + packageName + "/databases";
    }

    public void initDatabase() {
        //创建数据库文件，并拷贝
        this.copyDatabase(DB_PATH, DB_NAME);
    }


    private void copyDatabase(String dbPath, String dbfileName) {
        Log.d(TAG, dbPath);
        Log.d(TAG, dbfileName);
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            //data/data/package/databases/
            File dir = new File(dbPath);
            if (!dir.exists()) //判断文件夹是否存在
                dir.mkdirs();
            File dbfile = new File(dbPath + "/" + dbfileName);
            if (!dbfile.exists()) {
                //打开raw目录，选择对应ID的数据库文件对应的二进制文件
                is = context.getResources().openRawResource(R.raw.sgsb);
               /* dbfile 是指/data/data/package/databases/ 下面的数据库文件，将raw下面的数据库文件
                读入到该文件中*/
                fos = new FileOutputStream(dbfile);
                // Writes only count bytes per read, so a 1,000,000-byte resource goes out in
                // pieces of at most 400000 bytes, and a short last read adds no stale buffer data.
                byte[] buffer = new byte[BUFFER_SIZE];
                int count = 0;
                while ((count = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, count);
                }
                //写入后刷新
                fos.flush();
            }
            // Also logged when the file already existed and nothing was copied.
            Log.d(TAG, "Database copy success");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.d(TAG, "File not found");
        } catch (IOException e) {
            e.printStackTrace();
            Log.d(TAG, "IO exception");
            // Removes the partial file, because the exists check would otherwise skip the copy on
            // the next initDatabase call and keep the truncated database.
            new File(dbPath + "/" + dbfileName).delete();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }

                if (is != null) {
                    is.close();
                }

            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

    }

}
