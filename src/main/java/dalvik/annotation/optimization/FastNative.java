package dalvik.annotation.optimization;

import androidx.annotation.RestrictTo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RestrictTo({RestrictTo.Scope.LIBRARY})
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface FastNative {
}
