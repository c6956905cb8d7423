package app.glide;

import a5.i_2;

import java.io.File;

public class FileResource extends i_2 {
    /**
     * Hands the file to the base class unchanged; nothing is read here.
     */
    public FileResource(File file) {
        super(file);
    }
}
