package m.tech.baseclean.business.domain

/**
 * One saved image of My Created: name is the file name (empty for MediaStore rows), url is the
 * file path before Q or the MediaStore content URI string from Q on.
 */
data class MyImage(
    val name: String,
    val url: String,
)
