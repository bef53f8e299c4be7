package s4

object k_2 {
    fun isSdk10Higher() = app.util3.isSdk10Higher()
}
