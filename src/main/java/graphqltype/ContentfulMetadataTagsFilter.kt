package graphqltype

/** The Contentful metadata-tags filter of a collection query; the app sets none of its fields. */
class ContentfulMetadataTagsFilter
