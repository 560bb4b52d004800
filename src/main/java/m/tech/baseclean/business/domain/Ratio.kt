package m.tech.baseclean.business.domain

/**
 * A collage or crop ratio: id is one of the Constant.RATIO_* keys, valueRatio is width divided by
 * height, textRatio the "w:h" label. Ratio() is the 1:1 default the crop screen starts with.
 */
data class Ratio(
    val id: String = "",
    val name: String = "",
    val icon: Int = 0,
    val valueRatio: Float = 1f,
    val textRatio: String = ""
)
