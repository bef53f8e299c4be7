/*
 * Glide resource that wraps a File without loading it.
 */
package app.glide;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileResource extends SimpleResource<File> {

    public FileResource(File object) {
        super(object);
    }

}
