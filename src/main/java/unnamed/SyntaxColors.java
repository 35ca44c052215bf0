/*
 * Defines an immutable bundle of nineteen TokenStyle values, one per kind of highlighted token,
 * plus two ready-made bundles built once when the class loads. Every style is set only by the
 * constructor, through positional arguments, so the static initializer depends on the exact
 * parameter order. equals, hashCode and toString all walk the same nineteen fields, so a new field
 * has to be added to the constructor and all three methods together.
 */
package unnamed;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;

public final class SyntaxColors {
   public static final SyntaxColors defaultLight;
   public static final SyntaxColors defaultDark;
   /**
    * Each field is final and assigned straight from the matching constructor argument. None is
    * checked for null, yet equals and hashCode call a method on every one, so all nineteen must be
    * non-null.
    */
   public final TokenStyle comment;
   public final TokenStyle key;
   public final TokenStyle string;
   public final TokenStyle number;
   public final TokenStyle bool;
   public final TokenStyle nullLike;
   public final TokenStyle keyword;
   public final TokenStyle punctuation;
   public final TokenStyle anchor;
   public final TokenStyle tag;
   public final TokenStyle directive;
   public final TokenStyle operator;
   public final TokenStyle variable;
   public final TokenStyle property;
   public final TokenStyle function;
   public final TokenStyle type;
   public final TokenStyle escape;
   public final TokenStyle regex;
   public final TokenStyle heading;

   static {
      // Arguments follow the constructor order exactly, comment first and heading last. Here bool,
      // nullLike and heading pass the same color value; anchor, tag and type share another;
      // keyword and directive share one; and key, variable and property share one. Only heading
      // passes FontWeight.Companion.getBold() and 12 instead of null and 14.
      defaultLight = new SyntaxColors(
         new TokenStyle(ColorKt.Color(4285176149L), null, 14),
         new TokenStyle(ColorKt.Color(4288470270L), null, 14),
         new TokenStyle(ColorKt.Color(4291727736L), null, 14),
         new TokenStyle(ColorKt.Color(4290105000L), null, 14),
         new TokenStyle(ColorKt.Color(4283866326L), null, 14),
         new TokenStyle(ColorKt.Color(4283866326L), null, 14),
         new TokenStyle(ColorKt.Color(4291135168L), null, 14),
         new TokenStyle(ColorKt.Color(4288387995L), null, 14),
         new TokenStyle(ColorKt.Color(4283353520L), null, 14),
         new TokenStyle(ColorKt.Color(4283353520L), null, 14),
         new TokenStyle(ColorKt.Color(4291135168L), null, 14),
         new TokenStyle(ColorKt.Color(4292138196L), null, 14),
         new TokenStyle(ColorKt.Color(4288470270L), null, 14),
         new TokenStyle(ColorKt.Color(4288470270L), null, 14),
         new TokenStyle(ColorKt.Color(4292664490L), null, 14),
         new TokenStyle(ColorKt.Color(4283353520L), null, 14),
         new TokenStyle(ColorKt.Color(4292328061L), null, 14),
         new TokenStyle(ColorKt.Color(4291914089L), null, 14),
         new TokenStyle(ColorKt.Color(4283866326L), FontWeight.Companion.getBold(), 12)
      );
      // Same slot order as defaultLight, but the groupings differ. bool and nullLike share a
      // value; anchor, tag and type share one; keyword and directive share one; and variable and
      // property share one while key has its own. heading again alone takes FontWeight.Companion.getBold()
      // and 12, and unlike the light set its color matches no other slot.
      defaultDark = new SyntaxColors(
         new TokenStyle(ColorKt.Color(4278222848L), null, 14),
         new TokenStyle(ColorKt.Color(4278473125L), null, 14),
         new TokenStyle(ColorKt.Color(4288877845L), null, 14),
         new TokenStyle(ColorKt.Color(4278814296L), null, 14),
         new TokenStyle(ColorKt.Color(4278190335L), null, 14),
         new TokenStyle(ColorKt.Color(4278190335L), null, 14),
         new TokenStyle(ColorKt.Color(4289659099L), null, 14),
         new TokenStyle(ColorKt.Color(4286282619L), null, 14),
         new TokenStyle(ColorKt.Color(4280713113L), null, 14),
         new TokenStyle(ColorKt.Color(4280713113L), null, 14),
         new TokenStyle(ColorKt.Color(4289659099L), null, 14),
         new TokenStyle(ColorKt.Color(4278190080L), null, 14),
         new TokenStyle(ColorKt.Color(4278194304L), null, 14),
         new TokenStyle(ColorKt.Color(4278194304L), null, 14),
         new TokenStyle(ColorKt.Color(4286144038L), null, 14),
         new TokenStyle(ColorKt.Color(4280713113L), null, 14),
         new TokenStyle(ColorKt.Color(4293787648L), null, 14),
         new TokenStyle(ColorKt.Color(4286652223L), null, 14),
         new TokenStyle(ColorKt.Color(4286578688L), FontWeight.Companion.getBold(), 12)
      );
   }

   /**
    * Stores every argument by reference, without copying or validation. All nineteen parameters
    * share one type, so swapping two arguments still compiles and only shows up as wrong colors;
    * callers must keep this exact order.
    */
   public SyntaxColors(
      TokenStyle comment,
      TokenStyle key,
      TokenStyle string,
      TokenStyle number,
      TokenStyle bool,
      TokenStyle nullLike,
      TokenStyle keyword,
      TokenStyle punctuation,
      TokenStyle anchor,
      TokenStyle tag,
      TokenStyle directive,
      TokenStyle operator,
      TokenStyle variable,
      TokenStyle property,
      TokenStyle function,
      TokenStyle type,
      TokenStyle escape,
      TokenStyle regex,
      TokenStyle heading
   ) {
      this.comment = comment;
      this.key = key;
      this.string = string;
      this.number = number;
      this.bool = bool;
      this.nullLike = nullLike;
      this.keyword = keyword;
      this.punctuation = punctuation;
      this.anchor = anchor;
      this.tag = tag;
      this.directive = directive;
      this.operator = operator;
      this.variable = variable;
      this.property = property;
      this.function = function;
      this.type = type;
      this.escape = escape;
      this.regex = regex;
      this.heading = heading;
   }

   @Override
   public final boolean equals(Object other) {
      // Returns true at once for the same instance and false for any object that is not a
      // SyntaxColors. Otherwise it compares the fields one by one with TokenStyle.equals and stops
      // at the first mismatch, so two separately built bundles with equal styles in every slot are
      // equal.
      if (this != other) {
         if (other instanceof SyntaxColors) {
            SyntaxColors colors = (SyntaxColors)other;
            if (!this.comment.equals(colors.comment)
               || !this.key.equals(colors.key)
               || !this.string.equals(colors.string)
               || !this.number.equals(colors.number)
               || !this.bool.equals(colors.bool)
               || !this.nullLike.equals(colors.nullLike)
               || !this.keyword.equals(colors.keyword)
               || !this.punctuation.equals(colors.punctuation)
               || !this.anchor.equals(colors.anchor)
               || !this.tag.equals(colors.tag)
               || !this.directive.equals(colors.directive)
               || !this.operator.equals(colors.operator)
               || !this.variable.equals(colors.variable)
               || !this.property.equals(colors.property)
               || !this.function.equals(colors.function)
               || !this.type.equals(colors.type)
               || !this.escape.equals(colors.escape)
               || !this.regex.equals(colors.regex)
               || !this.heading.equals(colors.heading)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order as result = (h + result) * 31. For just two fields
      // with hashes 2 and 5, this gives 2 * 31 + 5 = 67. Int overflow wraps silently, and a change
      // in field order changes the result, so this must stay aligned with equals.
      int result = this.comment.hashCode() * 31;
      result = (this.key.hashCode() + result) * 31;
      result = (this.string.hashCode() + result) * 31;
      result = (this.number.hashCode() + result) * 31;
      result = (this.bool.hashCode() + result) * 31;
      result = (this.nullLike.hashCode() + result) * 31;
      result = (this.keyword.hashCode() + result) * 31;
      result = (this.punctuation.hashCode() + result) * 31;
      result = (this.anchor.hashCode() + result) * 31;
      result = (this.tag.hashCode() + result) * 31;
      result = (this.directive.hashCode() + result) * 31;
      result = (this.operator.hashCode() + result) * 31;
      result = (this.variable.hashCode() + result) * 31;
      result = (this.property.hashCode() + result) * 31;
      result = (this.function.hashCode() + result) * 31;
      result = (this.type.hashCode() + result) * 31;
      result = (this.escape.hashCode() + result) * 31;
      result = (this.regex.hashCode() + result) * 31;
      return this.heading.hashCode() + result;
   }

   @Override
   public final String toString() {
      // The bool field is printed under the label boolean, so the output does not mirror the field
      // names exactly.
      return "SyntaxColors(comment="
         + this.comment
         + ", key="
         + this.key
         + ", string="
         + this.string
         + ", number="
         + this.number
         + ", boolean="
         + this.bool
         + ", nullLike="
         + this.nullLike
         + ", keyword="
         + this.keyword
         + ", punctuation="
         + this.punctuation
         + ", anchor="
         + this.anchor
         + ", tag="
         + this.tag
         + ", directive="
         + this.directive
         + ", operator="
         + this.operator
         + ", variable="
         + this.variable
         + ", property="
         + this.property
         + ", function="
         + this.function
         + ", type="
         + this.type
         + ", escape="
         + this.escape
         + ", regex="
         + this.regex
         + ", heading="
         + this.heading
         + ")";
   }
}
