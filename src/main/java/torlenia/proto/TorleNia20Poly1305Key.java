package torlenia.proto;

import com.google.crypto.tink.proto.XChaCha20Poly1305KeyOrBuilder;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class TorleNia20Poly1305Key
	extends GeneratedMessageLite<TorleNia20Poly1305Key, TorleNia20Poly1305Key.Builder>
	implements XChaCha20Poly1305KeyOrBuilder
{
	private TorleNia20Poly1305Key()
	{
		this.keyValue_ = ByteString.EMPTY;
	}

	public static final int VERSION_FIELD_NUMBER = 1;

	private int version_;

	@Override
	public int getVersion()
	{
		return this.version_;
	}

	public static final int KEY_VALUE_FIELD_NUMBER = 3;
	private ByteString keyValue_;

	/**
	 * <code>bytes key_value = 3;</code>
	 *
	 * @return The keyValue.
	 */
	@Override
	public ByteString getKeyValue()
	{
		return this.keyValue_;
	}

	/**
	 * <code>bytes key_value = 3;</code>
	 *
	 * @param value The keyValue to set.
	 */
	private void setKeyValue(ByteString value)
	{
		value.getClass();
		this.keyValue_ = value;
	}

	public static TorleNia20Poly1305Key parseFrom(
		ByteString data,
		ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE,
			data,
			extensionRegistry);
	}

	public static Builder newBuilder()
	{
		return DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	protected final Object dynamicMethod(
		GeneratedMessageLite.MethodToInvoke method,
		Object arg0,
		Object arg1)
	{
		switch (method)
		{
			case NEW_MUTABLE_INSTANCE:
				return new TorleNia20Poly1305Key();
			case NEW_BUILDER:
				return new Builder();
			case BUILD_MESSAGE_INFO:
				{
					Object[] objects = new Object[] { "version_", "keyValue_" };
					String info = "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u000B\u0003\n";
					return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				{
					Parser<TorleNia20Poly1305Key> PARSER = TorleNia20Poly1305Key.PARSER;
					if (PARSER == null)
					{
						synchronized (TorleNia20Poly1305Key.class)
						{
							PARSER = TorleNia20Poly1305Key.PARSER;
							if (PARSER == null)
							{
								PARSER =
									new GeneratedMessageLite.DefaultInstanceBasedParser<TorleNia20Poly1305Key>(DEFAULT_INSTANCE);
								TorleNia20Poly1305Key.PARSER = PARSER;
							}
						}
					}
					return PARSER;
				}
			case GET_MEMOIZED_IS_INITIALIZED:
				return (byte) 1;
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
		}
		throw new UnsupportedOperationException();
	}

	public static final class Builder
		extends GeneratedMessageLite.Builder<TorleNia20Poly1305Key, Builder>
		implements com.google.crypto.tink.proto.XChaCha20Poly1305KeyOrBuilder
	{
		// Construct using TorleNia20Poly1305Key.newBuilder()
		private Builder()
		{
			super(DEFAULT_INSTANCE);
		}

		/**
		 * <code>uint32 version = 1;</code>
		 *
		 * @return The version.
		 */
		@Override
		public int getVersion()
		{
			return ((TorleNia20Poly1305Key) this.instance).getVersion();
		}

		/**
		 * <code>bytes key_value = 3;</code>
		 *
		 * @return The keyValue.
		 */
		@Override
		public ByteString getKeyValue()
		{
			return ((TorleNia20Poly1305Key) this.instance).getKeyValue();
		}

		/**
		 * <code>bytes key_value = 3;</code>
		 *
		 * @param value The keyValue to set.
		 */
		public Builder setKeyValue(ByteString value)
		{
			this.copyOnWrite();
			((TorleNia20Poly1305Key) this.instance).setKeyValue(value);
			return this;
		}

	}

	private static final TorleNia20Poly1305Key DEFAULT_INSTANCE;

	static
	{
		TorleNia20Poly1305Key o = new TorleNia20Poly1305Key();
		DEFAULT_INSTANCE = o;
		GeneratedMessageLite.registerDefaultInstance(TorleNia20Poly1305Key.class, o);
	}

	private static volatile Parser<TorleNia20Poly1305Key> PARSER;

	public static Parser<TorleNia20Poly1305Key> parser()
	{
		return DEFAULT_INSTANCE.getParserForType();
	}
}
