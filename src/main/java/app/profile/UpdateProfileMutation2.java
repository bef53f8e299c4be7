package app.profile;

import com.apollographql.apollo3.api.f_2;
import com.apollographql.apollo3.api.g_2;
import com.apollographql.apollo3.api.l_2;
import com.apollographql.apollo3.api.n_2;

import app.profile2.ProfileType;
import app.profile2.ScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * GraphQL selections of the mutation that updates the viewer's profile information
 */
public final class UpdateProfileMutation2 {
    public static final UpdateProfileMutation2 instance = new UpdateProfileMutation2();
    /**
     * Declared before updateProfileRoot because static fields initialize in textual order and the
     * root reads this list.
     */
    private static final List statusSelections = CollectionsKt.listOf(
        new g_2.a_2("status", ScalarType.Companion.getType()).build()
    );
    /**
     * updateProfile reads its argument from the operation variable named input and selects only
     * status on the returned profile.
     */
    private static final List updateProfileRoot = CollectionsKt.listOf(
        new g_2.a_2("updateProfile", ProfileType.Companion.getType())
            .arguments(CollectionsKt.listOf(
                new f_2.a_2("input", new n_2("input")).build()
            ))
            .selections(statusSelections)
            .build()
    );

    private UpdateProfileMutation2() {}

    @NotNull
    public final List<l_2> get__root() {
        return updateProfileRoot;
    }
}
