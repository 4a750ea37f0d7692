/*
 * Copies the bundled zip asset into the app's databases folder. It then opens the copy and, if the
 * archive is encrypted, unlocks it with the password from Constant.getData and extracts every
 * entry into that same folder. isCopied becomes true only after extraction finishes, so an
 * unencrypted archive returns false.
 */
package com.mellanix.marathi.kavyakirtan;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class DatabaseManager
{
    Context context;
    boolean isCopied=false;

    public DatabaseManager(Context context){
        this.context=context;
    }

    public boolean copyDataBase() throws IOException {

        // The zip is placed on the databases path, so its parent folder is where the extracted
        // files end up.
        String outFileName = context.getDatabasePath("kirtan in marathi.zip").getPath();
        //the streams are closed when the copy ends or fails
        try (InputStream myInput = context.getAssets().open("kirtan in marathi.zip");
             OutputStream myOutput = new FileOutputStream(outFileName)) {

            //transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // The loop copies chunks of up to 1024 bytes and stops once read returns -1 at the end
            // of the stream.
            while ((length = myInput.read(buffer)) > 0){
                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();
        }

        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(outFileName);
        } catch (ZipException e) {
            isCopied=false;
            e.printStackTrace();
        }
        try {
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(Constant.getData(context));
                zipFile.extractAll(new File(outFileName).getParent());
                isCopied=true;

            }
        } catch (ZipException e) {
            e.printStackTrace();
        }
        return isCopied;
    }
}
