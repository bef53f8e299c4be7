package quote.model;

import com.pelmemex.protocol.proto.invest.wts.ContainerWSTModel$ProtoAccountDealSummaryOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class AccountDealSummary extends
    com.google.protobuf.GeneratedMessageLite<
        AccountDealSummary, AccountDealSummary.Builder> implements
    ContainerWSTModel$ProtoAccountDealSummaryOrBuilder {
  private AccountDealSummary() {
  }
  private int bitField0_;
  public static final int TRADERID_FIELD_NUMBER = 1;
  private long traderId_;
  @java.lang.Override
  public boolean hasTraderId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public long getTraderId() {
    return traderId_;
  }

  public static final int TOTALDEALGROSSPROFIT_FIELD_NUMBER = 2;
  private double totalDealGrossProfit_;
  @java.lang.Override
  public boolean hasTotalDealGrossProfit() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public double getTotalDealGrossProfit() {
    return totalDealGrossProfit_;
  }

  public static final int TOTALDIVIDENDS_FIELD_NUMBER = 3;
  private double totalDividends_;
  @java.lang.Override
  public boolean hasTotalDividends() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  public double getTotalDividends() {
    return totalDividends_;
  }

  public static final int TOTALCOMMISSIONS_FIELD_NUMBER = 4;
  private double totalCommissions_;
  @java.lang.Override
  public boolean hasTotalCommissions() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @java.lang.Override
  public double getTotalCommissions() {
    return totalCommissions_;
  }

  public static final int TOTALFEES_FIELD_NUMBER = 5;
  private double totalFees_;
  @java.lang.Override
  public boolean hasTotalFees() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  @java.lang.Override
  public double getTotalFees() {
    return totalFees_;
  }

  public static final int TOTALSUBSCRIPTIONS_FIELD_NUMBER = 6;
  private double totalSubscriptions_;
  @java.lang.Override
  public boolean hasTotalSubscriptions() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  @java.lang.Override
  public double getTotalSubscriptions() {
    return totalSubscriptions_;
  }

  public static final int TOTALDEPOSIT_FIELD_NUMBER = 7;
  private double totalDeposit_;
  @java.lang.Override
  public boolean hasTotalDeposit() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  @java.lang.Override
  public double getTotalDeposit() {
    return totalDeposit_;
  }

  public static final int TOTALWITHDRAW_FIELD_NUMBER = 8;
  private double totalWithdraw_;
  @java.lang.Override
  public boolean hasTotalWithdraw() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  @java.lang.Override
  public double getTotalWithdraw() {
    return totalWithdraw_;
  }

  public static final int TOTALCORRECTIONS_FIELD_NUMBER = 9;
  private double totalCorrections_;
  @java.lang.Override
  public boolean hasTotalCorrections() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  @java.lang.Override
  public double getTotalCorrections() {
    return totalCorrections_;
  }

  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AccountDealSummary();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "traderId_",
            "totalDealGrossProfit_",
            "totalDividends_",
            "totalCommissions_",
            "totalFees_",
            "totalSubscriptions_",
            "totalDeposit_",
            "totalWithdraw_",
            "totalCorrections_",
          };
          // Encoded field layout read by the lite runtime
          String info =
              "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u1002\u0000\u0002" +
              "\u1000\u0001\u0003\u1000\u0002\u0004\u1000\u0003\u0005\u1000\u0004\u0006\u1000" +
              "\u0005\u0007\u1000\u0006\b\u1000\u0007\t\u1000\b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AccountDealSummary> parser = PARSER;
        if (parser == null) {
          synchronized (AccountDealSummary.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AccountDealSummary>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final AccountDealSummary DEFAULT_INSTANCE;
  static {
    AccountDealSummary defaultInstance = new AccountDealSummary();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AccountDealSummary.class, defaultInstance);
  }

  static AccountDealSummary getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AccountDealSummary> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AccountDealSummary, Builder> implements
      ContainerWSTModel$ProtoAccountDealSummaryOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    @java.lang.Override
    public boolean hasTraderId() {
      return instance.hasTraderId();
    }
    @java.lang.Override
    public long getTraderId() {
      return instance.getTraderId();
    }

    @java.lang.Override
    public boolean hasTotalDealGrossProfit() {
      return instance.hasTotalDealGrossProfit();
    }
    @java.lang.Override
    public double getTotalDealGrossProfit() {
      return instance.getTotalDealGrossProfit();
    }

    @java.lang.Override
    public boolean hasTotalDividends() {
      return instance.hasTotalDividends();
    }
    @java.lang.Override
    public double getTotalDividends() {
      return instance.getTotalDividends();
    }

    @java.lang.Override
    public boolean hasTotalCommissions() {
      return instance.hasTotalCommissions();
    }
    @java.lang.Override
    public double getTotalCommissions() {
      return instance.getTotalCommissions();
    }

    @java.lang.Override
    public boolean hasTotalFees() {
      return instance.hasTotalFees();
    }
    @java.lang.Override
    public double getTotalFees() {
      return instance.getTotalFees();
    }

    @java.lang.Override
    public boolean hasTotalSubscriptions() {
      return instance.hasTotalSubscriptions();
    }
    @java.lang.Override
    public double getTotalSubscriptions() {
      return instance.getTotalSubscriptions();
    }

    @java.lang.Override
    public boolean hasTotalDeposit() {
      return instance.hasTotalDeposit();
    }
    @java.lang.Override
    public double getTotalDeposit() {
      return instance.getTotalDeposit();
    }

    @java.lang.Override
    public boolean hasTotalWithdraw() {
      return instance.hasTotalWithdraw();
    }
    @java.lang.Override
    public double getTotalWithdraw() {
      return instance.getTotalWithdraw();
    }

    @java.lang.Override
    public boolean hasTotalCorrections() {
      return instance.hasTotalCorrections();
    }
    @java.lang.Override
    public double getTotalCorrections() {
      return instance.getTotalCorrections();
    }
  }

}
