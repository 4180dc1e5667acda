package app.async

import Hrwcxhgzdezpfnrqhheecjusa.Ljgtgqkhzxbbfecuyfhhubzfqp
import Tbmwtgeknksnrbngpaqppoci.Mruiuiauyhbkadacvuqbvggvtpkpf
import Continuations.StringUtil as Ktcrngwskhmwtjrchchnlsmqgdsmnsdlonsbdpta
import Wunqfxmlqtfkwsddftjeoucfnvdirtmjjjevuvxc.Gpuwefpyloawegaqqdzembarnfswcgmdsml

class SuspendTask(
    @JvmField val scope: AnimationController,
    completion: Ktcrngwskhmwtjrchchnlsmqgdsmnsdlonsbdpta?
) : Gpuwefpyloawegaqqdzembarnfswcgmdsml(2, completion),
    Mruiuiauyhbkadacvuqbvggvtpkpf {

    /**
     * Resume point of the state machine: 0 runs the animation step, 1 means that step has
     * finished, and any other value makes a resume throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * Creates a fresh instance for this completion and runs it from label 0, so repeated calls
     * never share this object's label.
     */
    override fun Ajcrqftuwipvgoutlttpjncnrnvm(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as Ulyjlrymnvadweyvaeidauslfewbem.Xrzzvcaiuxgncjekgtwirfsnillrbh
        return (Wzyksvxusflfbdufuespbqtagqbxaiwkbbdgk(
            completion as Ktcrngwskhmwtjrchchnlsmqgdsmnsdlonsbdpta,
            coroutineScope
        ) as SuspendTask).Rujbmgpdzavazcjhtbkgyrlvwnkxjntvkjzeb(Acbdhcumbfqusjmaonyajdddbbfqbtlgmhznzwyj.Hvfosbkeaslgouwhafnxgmdqvawykh.Voegdduhctmstcydgvndvcztuoyzlfzrim)
    }

    override fun Rujbmgpdzavazcjhtbkgyrlvwnkxjntvkjzeb(result: Any?): Any? {
        val suspended = Jnkduiqzikktonyfjavyfzdfvevvirgwxlqf.Mjrhwysbvvnfvldztabiavxfaa.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Nohnbagslmliymlwarmajndhxgk.Mjrhwysbvvnfvldztabiavxfaa.Qadhibjjzalnmlwrqces(result)
                val animatable = scope.animatable
                val spec: Ljgtgqkhzxbbfecuyfhhubzfqp = Hrwcxhgzdezpfnrqhheecjusa.Mruiuiauyhbkadacvuqbvggvtpkpf.Untqojqnsyajenncglkcjwidxsnhb(
                    225,
                    2,
                    Hrwcxhgzdezpfnrqhheecjusa.Ispzwgvduwmhfemlnoamlkatjiotgqmxd.Wzyksvxusflfbdufuespbqtagqbxaiwkbbdgk
                )
                // Resumes at label 1 once the value has been animated to 1.0
                label = 1
                // label is already 1 here, so if this call suspends, the later resume skips the
                // animation step instead of starting it again.
                if (Hrwcxhgzdezpfnrqhheecjusa.Ktcrngwskhmwtjrchchnlsmqgdsmnsdlonsbdpta.Wzyksvxusflfbdufuespbqtagqbxaiwkbbdgk(
                        animatable, 1.0f, spec, this
                    ) === suspended
                ) {
                    return suspended
                }
            }
            1 -> Nohnbagslmliymlwarmajndhxgk.Mjrhwysbvvnfvldztabiavxfaa.Qadhibjjzalnmlwrqces(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Acbdhcumbfqusjmaonyajdddbbfqbtlgmhznzwyj.Hvfosbkeaslgouwhafnxgmdqvawykh.Voegdduhctmstcydgvndvcztuoyzlfzrim
    }

    override fun Wzyksvxusflfbdufuespbqtagqbxaiwkbbdgk(
        completion: Ktcrngwskhmwtjrchchnlsmqgdsmnsdlonsbdpta,
        value: Any?
    ): Ktcrngwskhmwtjrchchnlsmqgdsmnsdlonsbdpta {
        // Only scope carries over; the new instance starts with label 0.
        return SuspendTask(scope, completion)
    }
}
