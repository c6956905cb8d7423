/*
 * Turns a File source into a FileResource without opening or reading the file. The untyped decode
 * and handles overrides cast the source to File and delegate to typed overloads.
 */
package app.glide;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileResourceDecoder implements ResourceDecoder {
    @Override // com.bumptech.glide.load.ResourceDecoder
    public Resource decode(Object source, int width, int height, Options options) {
        // A source that is not a File fails here with ClassCastException.
        return decode((File) source, width, height, options);
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    public boolean handles(Object source, Options options) {
        return handles((File) source, options);
    }

    public Resource decode(File file, int width, int height, Options options) {
        // Width, height and options are ignored, so every request yields the same wrapped file.
        return new FileResource(file);
    }

    public boolean handles(File file, Options options) {
        // Accepts every file, so this decoder never declines a File source.
        return true;
    }
}
