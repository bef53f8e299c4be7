/*
 * Turns deposit-flow model state into view state for two local-agent screens. For the third screen
 * it parses the typed amount and checks it against the model's numeric limits. It then derives
 * button and warning flags from the amount, the chosen file and the upload state. For the provider
 * screen it rebuilds the view from agent info. Both are static functions with no shared state
 * apart from an immutable date formatter.
 */
package app.deposit.localagent;

import app.deposit.localagent.viewstate.LocalAgentThirdScreenState;

import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo;
import com.pelmemex.feature.deposit.localagent.presentation.thirdScreen.LocalAgentModelState;

import deposit.localagent.ProviderViewState;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlinx.collections.immutable.ExtensionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class LocalAgentViewStateMapper {
  /**
   * DateTimeFormatter is immutable, so one shared instance serves every call; dates render as
   * two-digit day, two-digit month and four-digit year, separated by dashes.
   */
  private static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy");

  /**
   * Takes the third-screen model type, which is a different class from the deposit.localagent
   * model used by the provider mapper below.
   */
  @NotNull
  public static final LocalAgentThirdScreenState mapModelStateToViewState(
      @NotNull final LocalAgentModelState $this$mapModelStateToViewState) {
    // Empty or unparsable text such as "" or "12,5" gives null, which becomes 0 and so fails any
    // positive minimum.
    Double value = StringsKt.toDoubleOrNull($this$mapModelStateToViewState.getDepositAmount());
    final double amount = value != null ? value : 0;
    // Both limits are inclusive: with min 10 and max 500, amounts 10 and 500 pass, while 9.99 and
    // 500.01 fail.
    boolean isInLimit = amount >= $this$mapModelStateToViewState.getMinDepositAmount();
    if (isInLimit) {
      isInLimit = amount <= $this$mapModelStateToViewState.getMaxDepositAmount();
    }
    LocalAgentInfo localAgentInfo = $this$mapModelStateToViewState.getLocalAgentInfo();
    String currency = localAgentInfo != null ? localAgentInfo.getCurrency() : null;
    LocalAgentInfo minLimitInfo = $this$mapModelStateToViewState.getLocalAgentInfo();
    String minLimit = minLimitInfo != null ? minLimitInfo.getMinDepositAmountLimit() : null;
    LocalAgentInfo maxLimitInfo = $this$mapModelStateToViewState.getLocalAgentInfo();
    // Like the currency, the file name falls back to an empty string when there is no file.
    String fileName =
        $this$mapModelStateToViewState.getFileToUpload() != null
            ? $this$mapModelStateToViewState.getFileToUpload().getFileName()
            : null;
    // The arguments are positional. Submit is enabled only with a non-empty amount, a file and an
    // in-limit amount. A file of 10 MB or more raises the size flag. The limit error appears only
    // once something is typed, so an empty field shows none. The int casts truncate the limits, so
    // 99.9 becomes 99.
    return new LocalAgentThirdScreenState(
        $this$mapModelStateToViewState.getDepositAmount(),
        currency == null ? "" : currency,
        $this$mapModelStateToViewState.getDateOfTransaction().format(dateFormatter),
        $this$mapModelStateToViewState.getDepositAmount().length() > 0
            && $this$mapModelStateToViewState.getFileToUpload() != null
            && isInLimit,
        minLimit
            + " - "
            + (maxLimitInfo != null ? maxLimitInfo.getMaxDepositAmountLimit() : null),
        $this$mapModelStateToViewState.isUploading(),
        fileName == null ? "" : fileName,
        $this$mapModelStateToViewState.getFileToUpload() != null
            ? $this$mapModelStateToViewState.getFileToUpload().getFileSizeInMB() >= 10.0
            : false,
        !$this$mapModelStateToViewState.isUploading(),
        $this$mapModelStateToViewState.getShowCameraView(),
        !isInLimit && $this$mapModelStateToViewState.getDepositAmount().length() > 0,
        (int) $this$mapModelStateToViewState.getMinDepositAmount(),
        (int) $this$mapModelStateToViewState.getMaxDepositAmount()
    );
  }

  /**
   * The first screen shows the agent held by the model, with its instructions numbered from 1 and
   * its limits joined as "min - max". Without agent info the current view is kept.
   */
  @NotNull
  public static final ProviderViewState copyViewStateWithNewModelState(
      @NotNull ProviderViewState current,
      @NotNull deposit.localagent.LocalAgentModelState model) {
    LocalAgentInfo info = model.getLocalAgentInfo();
    if (info == null) {
      return current;
    }
    // Each number is the list size before the add, so "1", "2", "3" follow the order in which info
    // lists its instructions.
    List<ProviderViewState.Instruction> instructions = new ArrayList<>();
    for (String text : info.getInstructions()) {
      instructions.add(new ProviderViewState.Instruction(String.valueOf(instructions.size() + 1), text));
    }
    // Icons and instructions are turned into immutable lists for the view state; hint and
    // processing times pass through unchanged.
    return new ProviderViewState(
        info.getAgentName(),
        ExtensionsKt.toImmutableList(info.getIconUrls()),
        ExtensionsKt.toImmutableList(instructions),
        info.getHint(),
        info.getMinDepositAmountLimit() + " - " + info.getMaxDepositAmountLimit(),
        info.getAverageDepositProcessingTime(),
        info.getMaxDepositProcessingTime());
  }
}
