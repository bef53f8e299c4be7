package type

/** The Contentful metadata-concepts-descendants filter of a collection query; the app sets none of its fields. */
class ContentfulMetadataConceptsDescendantsFilter
