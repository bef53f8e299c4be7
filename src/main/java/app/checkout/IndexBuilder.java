package app.checkout;

import definition.IndexConfig;

import instance.IndexedType;

import modules.IndexPrimaryTypeHolder;

public abstract class IndexBuilder {

    /**
     * The type is registered with the holder before it is returned.
     */
    public static IndexedType buildIndex(IndexConfig indexConfig, IndexPrimaryTypeHolder indexPrimaryTypeHolder) {
        IndexedType indexedType = new IndexedType(indexConfig);
        indexPrimaryTypeHolder.indexPrimaryType(indexedType);
        return indexedType;
    }
}
