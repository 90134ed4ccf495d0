// Stand-in for appcompat's MenuPresenter.Callback and MenuBuilder under renamed names (not served under these names).
package menu

class MenuModel

interface MenuCallback {
    fun onMenuClosed(menu: MenuModel?, allMenusAreClosing: Boolean)

    fun onSubMenuOpened(menu: MenuModel?): Boolean
}
