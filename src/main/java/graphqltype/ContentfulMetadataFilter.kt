package graphqltype

/** The Contentful metadata filter of a collection query; the app sets none of its fields. */
class ContentfulMetadataFilter
