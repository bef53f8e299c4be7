package app.glide;

import app.resource.AbstractFileResource;

import java.io.File;

/**
 * Wraps a File as a resource and adds nothing to the base class.
 */
public class FileResource extends AbstractFileResource {

    public FileResource(File object) {
        super(object);
    }

}
