/*
 * Runnable that hands a stored result to one of two callbacks held by the supplied task, chosen by
 * id. The fields are set once in init and read only in run.
 */
package unnamed

import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2core.Func

class DeliverResultRunnable(
    id: Int,
    supplier: `_executeRemoveAction$$inlined$synchronized$lambda$1`?,
    result: Any?
) : Runnable {
    private val id: Int
    private val task: `_executeRemoveAction$$inlined$synchronized$lambda$1`?
    private val result: Any?

    // id 0 delivers the removed list, id 1 delivers the error
    override fun run() {
        when (id) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val func = task!!.`$func$inlined` as Func<Any?>?
                func?.call(result as List<*>)
            }
            1 -> task!!.`$func2$inlined`.call(result as Error)
            else -> throw NullPointerException()
        }
    }

    init {
        this.id = id
        task = supplier
        this.result = result
    }
}
