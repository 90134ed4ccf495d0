/*
 * Keeps three parallel lists in which index i of each describes the same entry. insertSorted adds
 * an entry to all three at one position, ordered first by the value in expiredPermissions and then
 * by the value in declinedPermissions. Callers must therefore keep those two lists holding Doubles
 * and all three lists the same length.
 */
package app.permission

import animation.KeyframeSource

class PermissionResult {
    val grantedPermissions: MutableList<Any?>
    val declinedPermissions: MutableList<Any?>
    val expiredPermissions: MutableList<Any?>

    constructor(sources: MutableList<Any?>) {
        expiredPermissions = sources
        grantedPermissions = ArrayList(sources.size)
        declinedPermissions = ArrayList(sources.size)

        for (i in 0 until sources.size) {
            grantedPermissions.add(KeyframeAnimation((sources[i] as KeyframeSource).keyframeHolder.keyframes as List<*>))
            declinedPermissions.add((sources[i] as KeyframeSource).valueHolder.createAnimation())
        }
    }

    constructor() {
        this.grantedPermissions = ArrayList()
        this.declinedPermissions = ArrayList()
        this.expiredPermissions = ArrayList()
    }

    constructor(
        grantedPermissions: ArrayList<Any?>,
        declinedPermissions: ArrayList<Any?>,
        expiredPermissions: ArrayList<Any?>
    ) {
        this.grantedPermissions = grantedPermissions
        this.declinedPermissions = declinedPermissions
        this.expiredPermissions = expiredPermissions
    }

    /**
     * Scans from the front. With expired [1.0, 2.0] and declined [5.0, 3.0], inserting token 2.0
     * and sig 1.0 stops at index 1, because the tokens tie and 1.0 < 3.0. An entry equal in both
     * values goes after the existing ones.
     */
    fun insertSorted(permission: String, accessToken: Double, accessSig: Double) {
        var pos = 0

        while (pos < this.grantedPermissions.size) {
            val cmp1 = this.expiredPermissions[pos] as Double
            val cmp2 = this.declinedPermissions[pos] as Double

            if (accessToken < cmp1) {
                break
            }

            if (cmp1 == accessToken && accessSig < cmp2) {
                break
            }

            ++pos
        }

        this.grantedPermissions.add(pos, permission)
        this.expiredPermissions.add(pos, accessToken)
        this.declinedPermissions.add(pos, accessSig)
    }
}
