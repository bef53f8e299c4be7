package type

/** The Contentful metadata-concepts filter of a collection query; the app sets none of its fields. */
class ContentfulMetadataConceptsFilter
