package cn.com.broadlink.unify.libs.multi_language.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a view field for BLViewTextInjectUtils: the view is found by id, and its text and hint
 * are set from the multi-language string ids (0 leaves none).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BLViewInject {

    int id();

    int textKey() default 0;

    int hintKey() default 0;
}
