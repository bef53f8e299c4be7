package torlenia.proto;

import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormatOrBuilder;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class TorleNia20Poly1305KeyFormat
	extends GeneratedMessageLite<TorleNia20Poly1305KeyFormat, TorleNia20Poly1305KeyFormat.Builder>
	implements XChaCha20Poly1305KeyFormatOrBuilder
{
	private TorleNia20Poly1305KeyFormat()
	{
	}

	public static final int VERSION_FIELD_NUMBER = 1;
	private int version_;

	/**
	 * <code>uint32 version = 1;</code>
	 * @return The version.
	 */
	@Override
	public int getVersion()
	{
		return this.version_;
	}

	public static TorleNia20Poly1305KeyFormat getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}

	public static TorleNia20Poly1305KeyFormat parseFrom(
		ByteString data,
		ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE, data, extensionRegistry);
	}

	@Override
	protected final Object dynamicMethod(
		GeneratedMessageLite.MethodToInvoke method,
		Object arg0, Object arg1)
	{
		switch (method)
		{
			case NEW_MUTABLE_INSTANCE:
				return new TorleNia20Poly1305KeyFormat();
			case NEW_BUILDER:
				return new Builder();
			case BUILD_MESSAGE_INFO:
				{
					Object[] objects = new Object[]{"version_"};
					String info =
						"\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000B";
					return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
			case GET_DEFAULT_INSTANCE:
				{
					return DEFAULT_INSTANCE;
				}
			case GET_PARSER:
				{
					Parser<TorleNia20Poly1305KeyFormat> PARSER = TorleNia20Poly1305KeyFormat.PARSER;
					if (PARSER == null)
					{
						synchronized (TorleNia20Poly1305KeyFormat.class)
						{
							PARSER = TorleNia20Poly1305KeyFormat.PARSER;
							if (PARSER == null)
							{
								PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<TorleNia20Poly1305KeyFormat>(
									DEFAULT_INSTANCE);
								TorleNia20Poly1305KeyFormat.PARSER = PARSER;
							}
						}
					}
					return PARSER;
				}
			case GET_MEMOIZED_IS_INITIALIZED:
				{
					return (byte) 1;
				}
			case SET_MEMOIZED_IS_INITIALIZED:
				{
					return null;
				}
		}
		throw new UnsupportedOperationException();
	}

	public static final class Builder extends
		GeneratedMessageLite.Builder<
			TorleNia20Poly1305KeyFormat, Builder>
		implements XChaCha20Poly1305KeyFormatOrBuilder
	{
		private Builder()
		{
			super(DEFAULT_INSTANCE);
		}
		/**
		 * <code>uint32 version = 1;</code>
		 * @return The version.
		 */
		@Override
		public int getVersion()
		{
			return ((TorleNia20Poly1305KeyFormat) this.instance).getVersion();
		}
	}

	private static final TorleNia20Poly1305KeyFormat DEFAULT_INSTANCE;

	static
	{
		TorleNia20Poly1305KeyFormat o = new TorleNia20Poly1305KeyFormat();
		DEFAULT_INSTANCE = o;
		GeneratedMessageLite.registerDefaultInstance(TorleNia20Poly1305KeyFormat.class, o);
	}
	private static volatile Parser<TorleNia20Poly1305KeyFormat> PARSER;
}
