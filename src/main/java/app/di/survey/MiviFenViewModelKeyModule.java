package app.di.survey;

import com.pelmemex.feature.survey.mivifen.presentation.viewmodel.MiviFenViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class MiviFenViewModelKeyModule {
  // Registers the view model's class key in Hilt's view model key set.
  @Provides
  @IntoMap
  @LazyClassKey(MiviFenViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
