package graphqltype

/** The Contentful system-field filter of a collection query; the app sets none of its fields. */
class SysFilter
