/*
 * Holds the arguments for one of four composable calls and runs the one selected by tag when h
 * receives a composer. The two constructors fill the same fields in different orders. Tags 0 and 2
 * read the fields as the first constructor lays them out, and tags 1 and 3 read them as the second
 * constructor does. An instance built with the wrong constructor for its tag fails on the casts in
 * h. The four are the restart blocks of RuleOverrideScreensKt.SwitchRow (tag 0),
 * SnackbarHostHelper.show (1), OverrideItemParts.actionButton (2) and SemanticsStates.ToggleSwitch
 * (3).
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class TaggedInvoker implements Function2 {
   public final Object subject;
   public final String text;
   public final boolean flag;
   public final Object action;
   public final Object extra;
   public final int tag;
   public final int tag2;

   public TaggedInvoker(ImageVector content, String icon, boolean isSelected, Function0 onClick, Object modifier, int tag, int function) {
      this.tag = function;
      this.subject = content;
      this.text = icon;
      this.flag = isSelected;
      this.action = onClick;
      this.extra = modifier;
      this.tag2 = tag;
   }

   /**
    * mask is not stored; function becomes tag, and tag becomes tag2.
    */
   public TaggedInvoker(String title, Object icon, Object onClick, Object modifier, boolean label, int mask, int tag, int function) {
      this.tag = function;
      this.text = title;
      this.subject = icon;
      this.extra = onClick;
      this.action = modifier;
      this.flag = label;
      this.tag2 = tag;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Any tag other than 0, 1 or 2 falls through to the toggle-switch branch.
      switch(this.tag) {
      case 0:
         ImageVector state = (ImageVector)this.subject;
         Function0 modifier = (Function0)this.action;
         String value = (String)this.extra;
         Composer composer = (Composer)first;
         ((Integer)second).getClass();

         // Tags 0 and 2 OR 1 into tag2 before computing flags. Tags 1 and 3 compute flags from 1
         // alone and pass tag2 as its own argument.
         int flags = RecomposeScopeImplKt.updateChangedFlags(1 | this.tag2);
         RuleOverrideScreensKt.SwitchRow(state, this.text, this.flag, modifier, value, composer, flags);
         break;
      case 1:
         ItemCallback callback = (ItemCallback)this.subject;
         String message = (String)this.extra;
         Function1 handler = (Function1)this.action;
         Composer snackbarComposer = (Composer)first;
         ((Integer)second).getClass();

         SnackbarHostHelper.show(this.text, callback, message, handler, this.flag, snackbarComposer, RecomposeScopeImplKt.updateChangedFlags(1), this.tag2);
         break;
      case 2:
         ImageVector itemState = (ImageVector)this.subject;
         Function0 itemModifier = (Function0)this.action;
         Modifier layoutModifier = (Modifier)this.extra;
         Composer itemComposer = (Composer)first;
         ((Integer)second).getClass();

         int itemFlags = RecomposeScopeImplKt.updateChangedFlags(1 | this.tag2);
         OverrideItemParts.actionButton(itemState, this.text, this.flag, itemModifier, layoutModifier, itemComposer, itemFlags);
         break;
      default:
         Boolean checked = (Boolean)this.subject;
         Function1 onToggle = (Function1)this.extra;
         Modifier toggleModifier = (Modifier)this.action;
         Composer toggleComposer = (Composer)first;
         ((Integer)second).getClass();

         SemanticsStates.ToggleSwitch(this.text, checked, onToggle, toggleModifier, this.flag, toggleComposer, RecomposeScopeImplKt.updateChangedFlags(1), this.tag2);
      }

      // Every branch ends here and returns the same tu5.a value.
      return Unit.INSTANCE;
   }
}
