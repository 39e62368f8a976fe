package Y4

import Z4.b_2

class d(
    head: b_2,
    remaining: Long,
    pool: a5.f_2<b_2>
) : f_2(head, remaining, pool) {

    init {
        // No further chunks will be appended to this packet
        if (!s) {
            s = true
        }
    }

    override fun toString(): String = "ByteReadPacket[${hashCode()}]"

    companion object {
        @JvmField
        val t = d(b_2.k, 0L, b_2.j)
    }
}
