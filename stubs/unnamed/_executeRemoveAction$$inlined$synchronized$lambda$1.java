// Stand-in for a Fetch2 internal (the remove action's captured callbacks), not served here: only the fields DeliverResultRunnable reads.
package unnamed;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2core.Func;

public final class _executeRemoveAction$$inlined$synchronized$lambda$1 {
    public Func<?> $func$inlined;
    public Func<Error> $func2$inlined;
}
