package app.mapping;

import com.pelmemex.core.solace.common.protobuf.SymbolExecutionModeProtobuf;

import app.bidask.ExecutionMode;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public abstract class SymbolExecutionModeMappingKt {
    @NotNull
    public static final ExecutionMode toSymbolExecutionMode(@NotNull SymbolExecutionModeProtobuf protobuf) {
        ExecutionMode executionMode;
        // Each protobuf mode maps to the mode of the same name. Any other constant throws
        // NoWhenBranchMatchedException, so a new protobuf value needs its own branch here. A null
        // argument fails at the switch itself, which is why callers check for null first.
        switch (protobuf) {
            case Request:
                executionMode = ExecutionMode.Request;
                break;
            case Instant:
                executionMode = ExecutionMode.Instant;
                break;
            case Market:
                executionMode = ExecutionMode.Market;
                break;
            case Exchange:
                executionMode = ExecutionMode.Exchange;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return executionMode;
    }
}
