// Stand-in for ButterKnife 6.x's @InjectView (the served ButterKnife 8 calls it @BindView): marks a field that the class's $$ViewInjector fills.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface InjectView {
    int value();
}
