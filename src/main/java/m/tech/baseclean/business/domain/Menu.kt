package m.tech.baseclean.business.domain

/**
 * One entry of the edit-layout menus: id is one of the Constant.MENU_* keys, icon a drawable id.
 */
data class Menu(
    val id: String,
    val name: String,
    val icon: Int
)
