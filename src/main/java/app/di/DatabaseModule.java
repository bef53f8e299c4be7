/*
 * Dagger module that opens the app's Room database and exposes each of its DAOs, plus the private
 * preferences file and the Android key store. The database method is the root: each DAO provider
 * takes the singleton DirectDatabase and returns its matching accessor, so all DAOs come from one
 * database whose queries run on the IO dispatcher. Generated static factories such as
 * AccountDaoProvider reach these methods through INSTANCE. The @Singleton scope keeps one object
 * per scoped binding in the component.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.pelmemex.core.common.di.qualifiers.DispatcherIO;
import com.pelmemex.core.common.di.qualifiers.KeyStoreNameQualifier;
import com.pelmemex.direct.data.local.CalendarFilterDao;
import com.pelmemex.direct.data.local.DirectDatabase;
import com.pelmemex.direct.data.local.PelmeMexConstantsDao;
import com.pelmemex.direct.data.local.ImageDocumentDao;
import com.pelmemex.direct.data.local.Migrations;
import com.pelmemex.direct.data.local.TPAccountDao;
import com.pelmemex.direct.data.local.TPCredentialsDao;
import com.pelmemex.direct.data.local.TradingAccountDao;
import com.pelmemex.direct.feature.profile.data.database.ProfileDao;
import com.pelmemex.direct.feature.profile.data.database.WalletsDao;
import com.pelmemex.feature.accounts.in_app_notifications.data.db.InAppNotificationDao;
import com.pelmemex.feature.trading.core.data.database.dao.AccountDao;
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentDao;
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentToGroupDao;
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentToSubGroupDao;
import com.pelmemex.feature.trading.core.data.database.dao.QuotesDao;
import com.pelmemex.feature.trading.core.data.database.dao.TradingGroupDao;
import com.pelmemex.feature.trading.platform.data.dao.TradingSettingsDao;

import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import java.security.KeyStore;

import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.ExecutorsKt;

public final class DatabaseModule {

    /**
     * Shared instance that the static factories in this package call. The private constructor
     * keeps it the only instance.
     */
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    @Singleton
    @Provides
    @NotNull
    public final DirectDatabase providesDb$Direct_4_67_1_prodGlobalRelease(@ApplicationContext @NotNull Context appContext, @DispatcherIO @NotNull CoroutineDispatcher ioDispatcher) {
        // Opens the database file directDB and registers step migrations from 24_25 up to 86_87,
        // which Room chains to reach the current schema. The list has no step for some versions,
        // for example none starting at 56 or 60. An install whose stored version has no complete
        // chain then falls to fallbackToDestructiveMigration, which drops and recreates the tables
        // and loses their rows. Both the query and transaction executors wrap the injected IO
        // dispatcher, so Room's background work runs on it.
        return (DirectDatabase) Room.databaseBuilder(appContext, DirectDatabase.class, "directDB").addMigrations(Migrations.v24_25.INSTANCE, Migrations.v25_26.INSTANCE, Migrations.v26_27.INSTANCE, Migrations.v27_28.INSTANCE, Migrations.v28_29.INSTANCE, Migrations.v29_30.INSTANCE, Migrations.v30_31.INSTANCE, Migrations.v31_32.INSTANCE, Migrations.v32_33.INSTANCE, Migrations.v33_34.INSTANCE, Migrations.v34_35.INSTANCE, Migrations.v35_36.INSTANCE, Migrations.v36_37.INSTANCE, Migrations.v37_38.INSTANCE, Migrations.v38_39.INSTANCE, Migrations.v39_40.INSTANCE, Migrations.v40_41.INSTANCE, Migrations.v41_42.INSTANCE, Migrations.v42_43.INSTANCE, Migrations.v43_44.INSTANCE, Migrations.v44_45.INSTANCE, Migrations.v45_46.INSTANCE, Migrations.v46_47.INSTANCE, Migrations.v47_48.INSTANCE, Migrations.v48_49.INSTANCE, Migrations.v49_50.INSTANCE, Migrations.v50_51.INSTANCE, Migrations.v51_52.INSTANCE, Migrations.v52_53.INSTANCE, Migrations.v53_54.INSTANCE, Migrations.v54_55.INSTANCE, Migrations.v55_56.INSTANCE, Migrations.v57_58.INSTANCE, Migrations.v58_59.INSTANCE, Migrations.v59_60.INSTANCE, Migrations.v65_66.INSTANCE, Migrations.v69_70.INSTANCE, Migrations.v71_72.INSTANCE, Migrations.v72_73.INSTANCE, Migrations.v82_83.INSTANCE, Migrations.v85_86.INSTANCE, Migrations.v86_87.INSTANCE).setTransactionExecutor(ExecutorsKt.asExecutor(ioDispatcher)).setQueryExecutor(ExecutorsKt.asExecutor(ioDispatcher)).fallbackToDestructiveMigration().build();
    }

    @Singleton
    @Provides
    @NotNull
    public final TradingGroupDao provideInstrumentGroupDao$Direct_4_67_1_prodGlobalRelease(@NotNull DirectDatabase db) {
        // This and each DAO method below return the Room-generated accessor of the singleton
        // DirectDatabase passed in, so all the DAOs share that database and its executors.
        return db.instrumentGroupDao();
    }

    @Singleton
    @Provides
    @NotNull
    public final AccountDao provideAccountDao$Direct_4_67_1_prodGlobalRelease(@NotNull DirectDatabase db) {
        return db.accountDao();
    }

    @Singleton
    @Provides
    @NotNull
    public final InstrumentDao provideInstrumentDao$Direct_4_67_1_prodGlobalRelease(@NotNull DirectDatabase db) {
        return db.instrumentDao();
    }

    @Singleton
    @Provides
    @NotNull
    public final InstrumentToGroupDao provideInstrumentToGroupDao$Direct_4_67_1_prodGlobalRelease(@NotNull DirectDatabase db) {
        return db.instrumentToGroupDao();
    }

    @Singleton
    @Provides
    @NotNull
    public final InstrumentToSubGroupDao provideInstrumentToSubGroupDao$Direct_4_67_1_prodGlobalRelease(@NotNull DirectDatabase db) {
        return db.instrumentToSubGroupDao();
    }

    @Singleton
    @Provides
    @NotNull
    public final QuotesDao provideQuotesDao$Direct_4_67_1_prodGlobalRelease(@NotNull DirectDatabase db) {
        return db.quotesDao();
    }

    @Singleton
    @Provides
    @NotNull
    public final InAppNotificationDao provideInAppNotificationDao$Direct_4_67_1_prodGlobalRelease(@NotNull DirectDatabase db) {
        return db.inAppNotificationDao();
    }

    @Singleton
    @Provides
    @NotNull
    public final WalletsDao providesWalletsDao$Direct_4_67_1_prodGlobalRelease(@NotNull DirectDatabase db) {
        return db.walletsDao();
    }

    @Singleton
    @Provides
    @NotNull
    public final CalendarFilterDao providesCalendarFilterDao$Direct_4_67_1_prodGlobalRelease(@NotNull DirectDatabase db) {
        return db.calendarFilter();
    }

    @Provides
    @Singleton
    @NotNull
    public final TradingAccountDao providesTradingAccounts$Direct_4_67_1_prodGlobalRelease(@NotNull DirectDatabase db) {
        return db.tradingAccountDao();
    }

    @Provides
    @Singleton
    @NotNull
    public final TPCredentialsDao providesTpCredentials$Direct_4_67_1_prodGlobalRelease(@NotNull DirectDatabase db) {
        return db.tpCredentials();
    }

    @Provides
    @Singleton
    @NotNull
    public final ImageDocumentDao providesImageDocumentsDao$Direct_4_67_1_prodGlobalRelease(@NotNull DirectDatabase db) {
        return db.imageDocument();
    }

    @Provides
    @Singleton
    @NotNull
    public final TPAccountDao tpAccountDao$Direct_4_67_1_prodGlobalRelease(@NotNull DirectDatabase db) {
        return db.tpAccount();
    }

    @Provides
    @Singleton
    @NotNull
    public final TradingSettingsDao tradingSettings$Direct_4_67_1_prodGlobalRelease(@NotNull DirectDatabase db) {
        return db.tradingSettingsDao();
    }

    @Provides
    @Singleton
    @NotNull
    public final ProfileDao providesProfileDao$Direct_4_67_1_prodGlobalRelease(@NotNull DirectDatabase db) {
        return db.profileDao();
    }

    @Provides
    @Singleton
    @NotNull
    public final SharedPreferences providesSP$Direct_4_67_1_prodGlobalRelease(@ApplicationContext @NotNull Context appContext) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can open the preferences file. The
        // @Singleton scope gives every consumer the same SharedPreferences object.
        return appContext.getSharedPreferences("com.pelmemex.direct.preferences", 0);
    }

    /**
     * This binding is not scoped, but it always returns the same provider name as the literal in
     * providesKeystore below. Keep the two in step when changing either.
     */
    @KeyStoreNameQualifier
    @Provides
    @NotNull
    public final String providesKeyStoreName$Direct_4_67_1_prodGlobalRelease() {
        return "AndroidKeyStore";
    }

    private DatabaseModule() {
    }

    @Singleton
    @Provides
    @NotNull
    public final KeyStore providesKeystore$Direct_4_67_1_prodGlobalRelease() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // A KeyStore must be loaded before any entry can be read. For the Android key store,
            // passing null initialises it without an input stream or password.
            keyStore.load(null);
            return keyStore;
        } catch (Throwable e) {
            // Any failure, including a checked KeyStoreException or IOException, leaves as the
            // original exception object rather than wrapped, so callers catching by type see the
            // real cause. The throw keyword only satisfies the compiler's return-path check.
            throw sneakyThrow(e);
        }
    }

    @Singleton
    @Provides
    @NotNull
    public final PelmeMexConstantsDao pelmeMexConstantsDao$Direct_4_67_1_prodGlobalRelease(@NotNull DirectDatabase db) {
        return db.pelmeMexConstants();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the throwable
        // propagates unchanged. T is inferred as an unchecked type at the call site, so no throws
        // clause is needed. The method never returns normally; its RuntimeException return type
        // only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
