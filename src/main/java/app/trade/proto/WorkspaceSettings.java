package app.trade.proto;

import com.pelmemex.protocol.proto.invest.qx.common.model.ProtoWorkspaceSettingsOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class WorkspaceSettings extends GeneratedMessageLite implements ProtoWorkspaceSettingsOrBuilder
{
    public static final int MODIFIEDTIMESTAMP_FIELD_NUMBER = 4;
    private static final WorkspaceSettings DEFAULT_INSTANCE;
    private static volatile Parser<WorkspaceSettings> PARSER = null;
    public static final int SETTINGS_FIELD_NUMBER = 3;
    public static final int WORKSPACE_FIELD_NUMBER = 2;
    private int bitField0_;
    private long modifiedTimestamp_;
    private String settings_;
    private String workspace_;

    static
    {
        DEFAULT_INSTANCE = new WorkspaceSettings();
        GeneratedMessageLite.registerDefaultInstance(WorkspaceSettings.class, DEFAULT_INSTANCE);
    }

    private WorkspaceSettings()
    {
        workspace_ = "";
        settings_ = "";
    }

    static WorkspaceSettings defaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
        switch (method)
        {
            default:
                throw new UnsupportedOperationException();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "workspace_", "settings_", "modifiedTimestamp_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0002\u0004\u0003\0\0\0\u0002\u1008\0\u0003\u1008\u0001\u0004\u1002\u0002", objects);
            case NEW_BUILDER:
                return new WorkspaceSettingsBuilder();
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null)
                    synchronized (WorkspaceSettings.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new WorkspaceSettings();
        }
    }

    @Override
    public long getModifiedTimestamp()
    {
        return modifiedTimestamp_;
    }

    @Override
    public String getSettings()
    {
        return settings_;
    }

    @Override
    public ByteString getSettingsBytes()
    {
        return ByteString.copyFromUtf8(settings_);
    }

    @Override
    public String getWorkspace()
    {
        return workspace_;
    }

    @Override
    public ByteString getWorkspaceBytes()
    {
        return ByteString.copyFromUtf8(workspace_);
    }

    @Override
    public boolean hasModifiedTimestamp()
    {
        return (bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasSettings()
    {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasWorkspace()
    {
        return (bitField0_ & 1) != 0;
    }

    public static final class WorkspaceSettingsBuilder extends GeneratedMessageLite.Builder implements ProtoWorkspaceSettingsOrBuilder
    {
        private WorkspaceSettingsBuilder()
        {
            super(WorkspaceSettings.defaultInstance());
        }

        @Override
        public long getModifiedTimestamp()
        {
            return ((WorkspaceSettings) instance).getModifiedTimestamp();
        }

        @Override
        public String getSettings()
        {
            return ((WorkspaceSettings) instance).getSettings();
        }

        @Override
        public ByteString getSettingsBytes()
        {
            return ((WorkspaceSettings) instance).getSettingsBytes();
        }

        @Override
        public String getWorkspace()
        {
            return ((WorkspaceSettings) instance).getWorkspace();
        }

        @Override
        public ByteString getWorkspaceBytes()
        {
            return ((WorkspaceSettings) instance).getWorkspaceBytes();
        }

        @Override
        public boolean hasModifiedTimestamp()
        {
            return ((WorkspaceSettings) instance).hasModifiedTimestamp();
        }

        @Override
        public boolean hasSettings()
        {
            return ((WorkspaceSettings) instance).hasSettings();
        }

        @Override
        public boolean hasWorkspace()
        {
            return ((WorkspaceSettings) instance).hasWorkspace();
        }
    }
}
