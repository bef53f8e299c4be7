package app.trade.proto;

/**
 * One plugin of the protocol's version answer (ProtoVersionResOrBuilder). No file reads one, so it holds none.
 */
public final class PluginInfo {

    private PluginInfo() {
    }
}
