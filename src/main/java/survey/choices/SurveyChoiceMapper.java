/*
 * Maps survey keys coming from the server to Android string resource ids. findChoiceWithLocale
 * first picks a per-question mapper by the question key and then looks up the option's own key.
 * getTitleOfScreen and getSubtitleOfScreen map a screen key straight to its title or subtitle.
 * Unknown keys give 0 for choices and titles but null for subtitles, so callers must test the two
 * results differently.
 */
package survey.choices;

import app.resources2.ResourceIds;

import androidx.annotation.StringRes;

import com.pelmemex.feature.survey.common.domain.model.Field;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SurveyChoiceMapper {
    /**
     * For example, key knowledgeQuestion5 with an option whose key is q5300 goes to
     * mapKnowledgeQuestion5 and returns ResourceIds.choiceQ5300. Only five question keys have
     * mappers.
     */
    public static final int findChoiceWithLocale(@NotNull String key, @NotNull Field.Option choice) {
        switch (key) {
            case "tradeQuestion1":
                return mapTradeQuestion1(choice);
            case "knowledgeQuestion5":
                return mapKnowledgeQuestion5(choice);
            case "riskQuestion1":
                return mapRiskQuestion1(choice);
            case "knowledgeQuestion6":
                return mapKnowledgeQuestion6(choice);
            case "knowledgeQuestion2":
                return mapKnowledgeQuestion2(choice);
        }
        // Questions without a mapper, such as tradeQuestion2, fall through to here. 0 is the value
        // Android uses for no resource (Resources.ID_NULL), so a caller should check for it before
        // loading a string.
        return 0;
    }

    /**
     * A switch on a String matches case-sensitively, so Q1Never would not match. A null option key
     * makes the switch throw NullPointerException.
     */
    private static final int mapTradeQuestion1(Field.Option choice) {
        switch (choice.getKey()) {
            case "q1From10to20":
                return ResourceIds.choiceQ1From10To20;
            case "q1Less10":
                return ResourceIds.choiceQ1Less10;
            case "q1More20":
                return ResourceIds.choiceQ1More20;
            case "q1Never":
                return ResourceIds.choiceQ1Never;
        }
        // An option key that is not listed, for example q1Sometimes, also yields 0.
        return 0;
    }

    private static final int mapKnowledgeQuestion5(Field.Option choice) {
        String key = choice.getKey();
        // The equals chain behaves like the switches: the first matching key wins and any other
        // key gives 0. A null key throws NullPointerException on the first equals call.
        return key.equals("q5200") ? ResourceIds.choiceQ5200 : key.equals("q5300") ? ResourceIds.choiceQ5300 : key.equals("q5500") ? ResourceIds.choiceQ5500 : 0;
    }

    private static final int mapRiskQuestion1(Field.Option choice) {
        switch (choice.getKey()) {
            case "riskQuestion1LikelyContinue":
                return ResourceIds.choiceRiskQuestion1LikelyContinue;
            case "riskQuestion1MaybeContinue":
                return ResourceIds.choiceRiskQuestion1MaybeContinue;
            case "riskQuestion1ThatsLife":
                return ResourceIds.choiceRiskQuestion1ThatsLife;
            case "riskQuestion1VeryUpset":
                return ResourceIds.choiceRiskQuestion1VeryUpset;
        }
        return 0;
    }

    private static final int mapKnowledgeQuestion6(Field.Option choice) {
        String key = choice.getKey();
        return key.equals("q6MoneyOpenPosition") ? ResourceIds.choiceQ6MoneyOpenPosition : key.equals("q6DiffAskBit") ? ResourceIds.choiceQ6DiffAskBit : key.equals("q6AdvanceOrder") ? ResourceIds.choiceQ6AdvanceOrder : 0;
    }

    private static final int mapKnowledgeQuestion2(Field.Option choice) {
        String key = choice.getKey();
        // These keys use a question2 prefix, unlike the q-prefixed keys of the other knowledge
        // questions, so the option keys must arrive in exactly this form.
        return key.equals("question2TP") ? ResourceIds.choiceQuestion2Tp : key.equals("question2SL") ? ResourceIds.choiceQuestion2Sl : key.equals("question2NoOrder") ? ResourceIds.choiceQuestion2NoOrder : 0;
    }

    // Screens without a subtitle yield null.
    @StringRes
    @Nullable
    public static final Integer getSubtitleOfScreen(@NotNull String key) {
        // Several screens share one subtitle. fxCfdYearsExperience, knowledgeQuestion2 and
        // knowledgeQuestion5 all return ResourceIds.sharedSubtitle, so editing that resource
        // changes all three screens.
        switch (key) {
            case "scbKnowledgeQuestion1":
                return ResourceIds.subtitleScbKnowledgeQuestion1;
            case "scbKnowledgeQuestion2":
                return ResourceIds.subtitleScbKnowledgeQuestion2;
            case "fxCfdYearsExperience":
                return ResourceIds.sharedSubtitle;
            case "becomeProTrader":
                return ResourceIds.subtitleBecomeProTrader;
            case "knowledgeQuestion1":
                return ResourceIds.subtitleKnowledgeQuestion1;
            case "knowledgeQuestion2":
                return ResourceIds.sharedSubtitle;
            case "knowledgeQuestion3":
                return ResourceIds.subtitleKnowledgeQuestion3;
            case "knowledgeQuestion5":
                return ResourceIds.sharedSubtitle;
            case "knowledgeQuestion6":
                return ResourceIds.subtitleKnowledgeQuestion6;
            case "fxCfdTradesLastYear":
                return ResourceIds.subtitleFxCfdTradesLastYear;
            case "joinReason":
                return ResourceIds.subtitleJoinReason;
            case "riskQuestion1":
                return ResourceIds.subtitleRiskQuestion1;
            case "knowledgeMap":
                return ResourceIds.subtitleKnowledgeMap;
        }
        // Keys that have a title but no subtitle entry, such as taxCode or usTaxPayer, reach this
        // null.
        return null;
    }

    /**
     * Returns a primitive int, so an unknown key cannot yield null here and gives 0 instead.
     */
    @StringRes
    public static final int getTitleOfScreen(@NotNull String key) {
        switch (key) {
            case "employmentPosition":
                return ResourceIds.titleEmploymentPosition;
            case "scbKnowledgeQuestion1":
                return ResourceIds.titleScbKnowledgeQuestion1;
            case "taxCode":
                return ResourceIds.titleTaxCode;
            case "anticipatedDeposit":
                return ResourceIds.titleAnticipatedDeposit;
            case "fxCfdHasTradingExperience":
                return ResourceIds.titleFxCfdHasTradingExperience;
            case "annualIncome":
                return ResourceIds.titleAnnualIncome;
            case "fxCfdYearsExperience":
                return ResourceIds.titleFxCfdYearsExperience;
            case "becomeProTrader":
                return ResourceIds.titleBecomeProTrader;
            case "sourceIncomeOther":
                return ResourceIds.titleSourceIncomeOther;
            case "industryOther":
                return ResourceIds.titleIndustryOther;
            case "industry":
                return ResourceIds.titleIndustry;
            case "tradeQuestion1":
                return ResourceIds.titleTradeQuestion1;
            case "employmentStatus":
                return ResourceIds.titleEmploymentStatus;
            case "fundsOriginCountry":
                return ResourceIds.titleFundsOriginCountry;
            case "knowledgeQuestion1":
                return ResourceIds.titleKnowledgeQuestion1;
            case "knowledgeQuestion2":
                return ResourceIds.titleKnowledgeQuestion2;
            case "knowledgeQuestion3":
                return ResourceIds.titleKnowledgeQuestion3;
            case "knowledgeQuestion5":
                return ResourceIds.titleKnowledgeQuestion5;
            case "knowledgeQuestion6":
                return ResourceIds.titleKnowledgeQuestion6;
            case "becomeRetailAcknowledgment":
                return ResourceIds.titleBecomeRetailAcknowledgment;
            case "usTaxPayer":
                return ResourceIds.titleUsTaxPayer;
            case "potentialInsiders":
                return ResourceIds.titlePotentialInsiders;
            case "fxCfdTradesLastYear":
                return ResourceIds.titleFxCfdTradesLastYear;
            case "sourceIncome":
                return ResourceIds.titleSourceIncome;
            case "fxCfdSimpleStatement":
                return ResourceIds.titleFxCfdSimpleStatement;
            case "netWorth":
                return ResourceIds.titleNetWorth;
            case "riskQuestion1":
                return ResourceIds.titleRiskQuestion1;
            case "educationLevel":
                return ResourceIds.titleEducationLevel;
            case "knowledgeMap":
                return ResourceIds.titleKnowledgeMap;
        }
        // For example, scbKnowledgeQuestion2 has a subtitle case but no title case, so it gets a
        // subtitle id from getSubtitleOfScreen and 0 from this method.
        return 0;
    }
}
