package documenttypes

/**
 * The Mexican identity documents that a Pagsmile Mexico deposit names, with the mask of the number ('#' per
 * character): CURP 18 characters, RFC 13 (inferred: the code gives only that each type has a length).
 */
enum class DocumentMaskType(val mask: String) {
    CURP("##################"),
    RFC("#############");

    val length: Int
        get() = mask.length
}
