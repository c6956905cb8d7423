/*
 * Wraps a File as a Glide resource, passing it to SimpleResource unchanged.
 */
package app.glide;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileResource extends SimpleResource {
    public FileResource(File file) {
        super(file);
    }
}
