/*
 * Maps one integer, fixed at construction, to the object that create() produces. Ids 0 to 24 each
 * build a 24 by 24 vector icon from parsed SVG path strings, and id 25 builds a class descriptor
 * with one int element. Id 26 returns a shared unit instance, id 27 returns a new hex-suffixed
 * string key, id 28 returns null, and every other id returns a new collapsed CollapsibleState. The
 * only state is the id, so each icon call creates a fresh builder and a fresh icon. Callers get a
 * plain Object and must know which type their id yields.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.Unit;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

// Builds the vector icon, serial descriptor or value selected by iconId.
public final class IconFactory implements Function0 {
    /**
     * Every create() call reads this selector. Because it is final, one instance always takes the
     * same branch, so getting a different kind of result needs a different IconFactory instance.
     */
    private final int iconId;

    /**
     * Any int is accepted without a check. Values 0 to 28 pick a specific branch, and all others,
     * negatives included, fall to the default branch when create() runs.
     */
    public IconFactory(int iconId) {
        this.iconId = iconId;
    }

    /**
     * Ids 0 to 25, 27 and the default branch return a newly built object on each call, id 26
     * returns a shared instance and id 28 returns null. The declared type is Object, so a caller's
     * cast must match the id: for example, casting the String from id 27 to any other type fails
     * with ClassCastException.
     */
    @Override
    public final Object invoke() {
        // Arrow-form cases never fall through, so each id runs exactly one block and returns from
        // inside it; no code after the switch is needed.
        switch (iconId) {
            case 0 -> {
                // Every icon branch passes the same sizing and trailing constructor arguments and
                // differs only in the name literal and the paths added. The builder is a local
                // variable, so nothing carries over between calls or between ids.
                ImageVector.Builder builder = VectorIconBuilder.builder("Home2Filled", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                // A pattern holds across the icon branches. When the brush is the first brush
                // argument, the third float is 0.0F and the last int is 16372. When the brush is
                // the second brush argument, the third float is 2.0F and the last int is 15444.
                // This branch and id 18 are the only ones passing 1 as the int right after the
                // path.
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M10.7722 2.68839C11.4944 2.12666 12.5057 2.12666 13.2279 2.68839L21.6117 9.20909C22.3648 9.79487 21.9492 11.0002 20.9971 11.0002H20.0001V19.0002C20.0001 20.1048 19.1046 21.0002 18.0001 21.0002H6.00005C4.89548 21.0002 4.00005 20.1048 4.00005 19.0002V11.0002H3.00297C2.04989 11.0002 1.63605 9.79426 2.38841 9.20909L10.7722 2.68839Z"),
                        1, ColorValues.solidColor(ColorValues.black), 0.0F, null, 0.0F, 0.0F, 0, 0, 16372);
                // build() is called once, only after every path has been added to this builder; no
                // path is added afterwards in any branch.
                return builder.build();
            }
            case 1 -> {
                // The brush moves to the second brush slot here, with 2.0F and then the ints 0 and
                // 1. That pair also appears in ids 7 and 17.
                ImageVector.Builder builder = VectorIconBuilder.builder("Home2", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M3.00291 10C3.00196 10 3.00155 9.9988 3.0023 9.99821L11.3861 3.47751C11.7472 3.19665 12.2528 3.19665 12.6139 3.47751L20.9977 9.99821C20.9985 9.9988 20.998 10 20.9971 10H19V19C19 19.5523 18.5523 20 18 20H6C5.44772 20 5 19.5523 5 19V10H3.00291Z"),
                        0, null, 0.0F, ColorValues.solidColor(ColorValues.black), 0.0F, 2.0F, 0, 1, 15444);
                return builder.build();
            }
            case 2 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("Information", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                // Both ints after the floats are 1 here. Across branches these two ints vary
                // independently of the brush slot, so copy all three together when adding an icon
                // modelled on an existing one.
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M12 8H12.002M11 11H12V17H12.5M21 12C21 16.9706 16.9706 21 12 21C7.02944 21 3 16.9706 3 12C3 7.02944 7.02944 3 12 3C16.9706 3 21 7.02944 21 12Z"),
                        0, null, 0.0F, ColorValues.solidColor(ColorValues.black), 0.0F, 2.0F, 1, 1, 15444);
                return builder.build();
            }
            case 3 -> {
                // The name literal has a dotted prefix that ids 4 and 20 share. It is passed to
                // the builder unchanged.
                ImageVector.Builder builder = VectorIconBuilder.builder("MingCute.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M9.5 4H4v8h6m4-7h3a2 2 0 0 1 2 2v2m-9 10H7a2 2 0 0 1-2-2v-1M4 8h5m8 4v8m-2.5-2h5a.5.5 0 0 0 .5-.5v-3a.5.5 0 0 0-.5-.5h-5a.5.5 0 0 0-.5.5v3a.5.5 0 0 0 .5.5"),
                        0, null, 0.0F, ColorValues.solidColor(ColorValues.black), 0.0F, 2.0F, 1, 1, 15444);
                return builder.build();
            }
            case 4 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("MingCute.LibraryBooks", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                // The ints 1 and 0 follow 2.0F here, the same pair that ids 9, 15 and 24 use.
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M12 19.88V19m-.01 0V6a2 2 0 0 0-2-2H4a1 1 0 0 0-1 1v13a1 1 0 0 0 1 1zm.02 0H20a1 1 0 0 0 1-1V5a1 1 0 0 0-1-1h-5.99a2 2 0 0 0-2 2z"),
                        0, null, 0.0F, ColorValues.solidColor(ColorValues.black), 0.0F, 2.0F, 1, 0, 15444);
                return builder.build();
            }
            case 5 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("Link", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                // A single addPath call carries the whole string, so every subpath inside it
                // shares one brush and one set of float and int arguments.
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M20.155 13.083c.904.966 1.443 2.176 1.443 3.511 0 .863-.225 1.722-.652 2.472-1.226 2.154-3.935 3.097-6.232 2.164-.62-.252-1.143-.622-1.63-1.076l-1.438-1.438c-.13-.149-.206-.254-.258-.449-.196-.73.494-1.42 1.224-1.224.195.052.299.128.449.258.771.677 1.409 1.667 2.407 2.072 2.608 1.059 5.13-1.81 3.736-4.258-.157-.277-.291-.431-.51-.666l-2.781-2.781c-.499-.466-1.077-.788-1.762-.876a3.01 3.01 0 0 0-2.195.585c-.278.211-.466.471-.823.542-.742.146-1.384-.589-1.14-1.305.209-.611 1.339-1.259 1.893-1.484 1.894-.769 3.923-.299 5.394 1.077Zm-10.94-8.07a3 3 0 0 0-1.428-.585c-2.431-.311-4.206 2.32-2.992 4.454.158.276.292.431.511.665l2.781 2.781c.79.738 1.84 1.082 2.906.803.38-.1.739-.274 1.051-.511.439-.335.723-.718 1.34-.508.335.115.589.406.658.753.12.608-.347 1.017-.784 1.349a5 5 0 0 1-1.757.856c-1.751.458-3.476-.06-4.781-1.28l-2.875-2.876c-1.543-1.65-1.928-3.987-.791-5.983 1.488-2.615 4.981-3.337 7.376-1.513.514.392 1.853 1.782 1.924 1.863.13.149.206.253.258.448.226.842-.71 1.561-1.466 1.125l-.207-.159c-.603-.53-1.085-1.196-1.724-1.682"),
                        0, ColorValues.solidColor(ColorValues.black), 0.0F, null, 0.0F, 0.0F, 0, 0, 16372);
                return builder.build();
            }
            case 6 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("MoonCloudyFilled", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                // Pairs with id 7. This branch puts the brush in the first slot with 0.0F and
                // 16372, while id 7 uses the second slot with 2.0F and 15444.
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M11 5.99927C13.6623 5.99927 15.9177 7.73297 16.7031 10.1321C19.1622 10.6812 20.9999 12.875 21 15.4993C21 18.5368 18.5376 20.9993 15.5 20.9993H6.5C4.01472 20.9993 2 18.9846 2 16.4993C2.00011 14.5379 3.25437 12.8707 5.00488 12.2542C5.00135 12.1697 5 12.0845 5 11.9993C5.00014 8.68568 7.68638 5.99927 11 5.99927ZM15.8936 3.01587C19.3637 3.62834 22 6.65679 22 10.303C21.9999 11.2495 21.8191 12.1536 21.4951 12.9856C20.7609 11.2372 19.2846 9.8774 17.46 9.30103C16.9753 8.14235 16.1884 7.14145 15.1973 6.39771C15.1979 6.36629 15.2002 6.33455 15.2002 6.30298C15.2002 5.63063 15.0561 4.99424 14.7988 4.42114C14.4643 3.67571 15.1051 2.87692 15.8936 3.01587Z"),
                        0, ColorValues.solidColor(ColorValues.black), 0.0F, null, 0.0F, 0.0F, 0, 0, 16372);
                return builder.build();
            }
            case 7 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("MoonCloudy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M15.2692 9.39592C15.8574 8.50973 16.2 7.44644 16.2 6.30314C16.2 5.48142 16.023 4.70105 15.7051 3.99805C18.7131 4.52157 21.0001 7.14521 21.0001 10.303C21.0001 11.7133 20.5439 13.0171 19.771 14.0749V14.0789M19.771 14.0789C19.9196 14.5256 20 15.0034 20 15.5C20 17.9853 17.9853 20 15.5 20H6.5C4.567 20 3 18.433 3 16.5C3 14.7007 4.35773 13.2185 6.10455 13.0221C6.03602 12.6921 6 12.3503 6 12C6 9.23858 8.23858 7 11 7C12.8074 7 14.3908 7.959 15.2692 9.39592C15.5694 9.88712 15.7873 10.4342 15.9036 11.0179C17.7144 11.1788 19.2168 12.4124 19.771 14.0789Z"),
                        0, null, 0.0F, ColorValues.solidColor(ColorValues.black), 0.0F, 2.0F, 0, 1, 15444);
                return builder.build();
            }
            case 8 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("More1", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                // color is declared without a value. The assignment inside the first addPath's
                // brush argument always runs before the later reads, which is what lets them pass
                // Java's definite-assignment check.
                long color;
                // The three dot strings are added twice. The first pass uses the first brush slot
                // with 0, 0 and 16372, and the second pass uses the second slot with 2.0F and 0, 0
                // and 15444. The builder therefore ends up with six paths, in this order.
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M12.5 12C12.5 12.2761 12.2761 12.5 12 12.5C11.7239 12.5 11.5 12.2761 11.5 12C11.5 11.7239 11.7239 11.5 12 11.5C12.2761 11.5 12.5 11.7239 12.5 12Z"),
                        0, ColorValues.solidColor(color = ColorValues.black), 0.0F, null, 0.0F, 0.0F, 0, 0, 16372);
                // Each path gets its own new SolidBrush built from the same cached color value, so
                // no brush object is shared between paths.
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M18.5 12C18.5 12.2761 18.2761 12.5 18 12.5C17.7239 12.5 17.5 12.2761 17.5 12C17.5 11.7239 17.7239 11.5 18 11.5C18.2761 11.5 18.5 11.7239 18.5 12Z"),
                        0, ColorValues.solidColor(color), 0.0F, null, 0.0F, 0.0F, 0, 0, 16372);
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M6.5 12C6.5 12.2761 6.27614 12.5 6 12.5C5.72386 12.5 5.5 12.2761 5.5 12C5.5 11.7239 5.72386 11.5 6 11.5C6.27614 11.5 6.5 11.7239 6.5 12Z"),
                        0, ColorValues.solidColor(color), 0.0F, null, 0.0F, 0.0F, 0, 0, 16372);
                // The second pass repeats the first pass's strings verbatim and in the same order.
                // If a dot string changes, both of its copies must change together.
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M12.5 12C12.5 12.2761 12.2761 12.5 12 12.5C11.7239 12.5 11.5 12.2761 11.5 12C11.5 11.7239 11.7239 11.5 12 11.5C12.2761 11.5 12.5 11.7239 12.5 12Z"),
                        0, null, 0.0F, ColorValues.solidColor(color), 0.0F, 2.0F, 0, 0, 15444);
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M18.5 12C18.5 12.2761 18.2761 12.5 18 12.5C17.7239 12.5 17.5 12.2761 17.5 12C17.5 11.7239 17.7239 11.5 18 11.5C18.2761 11.5 18.5 11.7239 18.5 12Z"),
                        0, null, 0.0F, ColorValues.solidColor(color), 0.0F, 2.0F, 0, 0, 15444);
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M6.5 12C6.5 12.2761 6.27614 12.5 6 12.5C5.72386 12.5 5.5 12.2761 5.5 12C5.5 11.7239 5.72386 11.5 6 11.5C6.27614 11.5 6.5 11.7239 6.5 12Z"),
                        0, null, 0.0F, ColorValues.solidColor(color), 0.0F, 2.0F, 0, 0, 15444);
                return builder.build();
            }
            case 9 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("Pin", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M9.87858 14.1223C12.387 16.6307 14.1539 17.9032 15.1792 18.5244C15.7128 18.8477 16.3238 18.5035 16.412 17.8859L16.5873 16.6585C16.825 14.9946 17.4783 13.4174 18.4868 12.0727L20.6719 9.15928C20.9705 8.76116 20.9309 8.20407 20.579 7.85218L16.1487 3.42186C15.7968 3.06997 15.2397 3.03038 14.8416 3.32897L11.9282 5.51406C10.5835 6.52256 9.00631 7.17584 7.34237 7.41355L6.115 7.58889C5.49737 7.67712 5.15317 8.28806 5.47645 8.82167C6.09765 9.84701 7.37017 11.6139 9.87858 14.1223ZM9.87858 14.1223L4.92889 19.0722"),
                        0, null, 0.0F, ColorValues.solidColor(ColorValues.black), 0.0F, 2.0F, 1, 0, 15444);
                return builder.build();
            }
            case 10 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("Qrcode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                // As in id 5, the brush sits in the first slot, and the string holds several
                // closed subpaths that parse in one call.
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M11 19.057c-.063 1.1-.843 1.88-1.943 1.943H4.943c-.445-.026-.846-.153-1.198-.435-.47-.377-.711-.915-.745-1.508v-4.114c.026-.445.153-.846.435-1.198.377-.47.915-.711 1.508-.745h4.114c1.1.063 1.88.843 1.943 1.943Zm-5.994-4.051v3.988h3.988v-3.988Zm14.028-1.265c.262-.978 1.67-.978 1.932 0L21 14v6c-.03.451-.288.844-.741.966-.656.176-1.217-.327-1.259-.966v-6Zm-3 4.5c.226-.842 1.396-.996 1.832-.241.101.175.121.302.134.5V20c-.024.36-.178.68-.5.866a1 1 0 0 1-.759.1c-.453-.122-.711-.515-.741-.966v-1.5Zm-3-4.5c.262-.978 1.67-.978 1.932 0L15 14v6c-.03.451-.288.844-.741.966-.656.176-1.217-.327-1.259-.966v-6Zm3 0c.226-.842 1.396-.996 1.832-.241.101.175.121.302.134.5v1.5c-.024.36-.178.68-.5.866a1 1 0 0 1-.759.1c-.453-.122-.711-.515-.741-.966V14ZM21 9.057c-.063 1.1-.843 1.88-1.943 1.943h-4.114c-.445-.026-.846-.153-1.198-.435-.47-.377-.711-.915-.745-1.508V4.943c.026-.445.153-.846.435-1.198.377-.47.915-.711 1.508-.745h4.114c1.1.063 1.88.843 1.943 1.943Zm-5.994-4.051v3.988h3.988V5.006Zm-4.441-1.261c.282.352.409.753.435 1.198v4.114c-.063 1.1-.843 1.88-1.943 1.943H4.943c-.593-.034-1.131-.275-1.508-.745-.282-.352-.409-.753-.435-1.198V4.943c.063-1.1.843-1.88 1.943-1.943h4.114c.593.034 1.131.275 1.508.745M5.006 5.006v3.988h3.988V5.006Z"),
                        0, ColorValues.solidColor(ColorValues.black), 0.0F, null, 0.0F, 0.0F, 0, 0, 16372);
                return builder.build();
            }
            case 11 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("Refresh1", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                // Ids 11 and 12 differ in brush placement. This one uses the first slot with 0.0F
                // and 16372, and id 12 uses the second slot with 2.0F and ints 1, 1.
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M19.521 9.287c-.488-1.415-1.427-2.683-2.605-3.6a8.04 8.04 0 0 0-3.457-1.553c-5.27-.985-10.043 3.493-9.404 8.818.53 4.412 4.622 7.581 9.031 6.975a8.07 8.07 0 0 0 4.802-2.509l.401-.47c.096-.123.372-.566.568-.725.587-.476 1.498-.126 1.617.62.083.521-.297.931-.59 1.311l-.5.591a9.94 9.94 0 0 1-4.555 2.847 10.034 10.034 0 0 1-12.242-6.216C.395 9.368 4.496 2.771 10.846 2.065a10 10 0 0 1 3.781.287 10.05 10.05 0 0 1 6.937 6.726c.219.701.351 1.429.409 2.161.057.72.076 1.533-.799 1.752-.319.08-.608.009-.885-.151l-2.673-1.802-.246-.232c-.249-.3-.303-.73-.157-1.089.42-1.037 1.502-.61 2.308-.43"),
                        0, ColorValues.solidColor(ColorValues.black), 0.0F, null, 0.0F, 0.0F, 0, 0, 16372);
                return builder.build();
            }
            case 12 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("Refresh2", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M3.81104 8.26367C5.59973 4.33101 10.0186 2.15182 14.3296 3.30695C17.9317 4.27213 20.4351 7.29097 20.9176 10.7662C20.9707 11.1491 20.9994 11.5375 21.0022 11.9293C21.0028 12.0087 20.9142 12.0553 20.8483 12.0109L18.1703 10.2065C18.0788 10.1449 18.1399 10.0023 18.2476 10.0259L20 10.4102M20.189 15.7367C18.4003 19.6693 13.9814 21.8485 9.67042 20.6934C6.06833 19.7282 3.56495 16.7094 3.08245 13.2341C3.02929 12.8513 3.00067 12.4629 2.9978 12.0711C2.99722 11.9916 3.08583 11.9451 3.15175 11.9895L5.8296 13.7938C5.92108 13.8554 5.86003 13.998 5.75229 13.9744L4.00002 13.5899"),
                        0, null, 0.0F, ColorValues.solidColor(ColorValues.black), 0.0F, 2.0F, 1, 1, 15444);
                return builder.build();
            }
            case 13 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("RightSmall", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                // The string is a short open path with no closing Z, passed with ints 1 and 1. Id
                // 22 uses the same argument list with its own three points.
                VectorIconBuilder.addPath(builder, VectorKt.addPathNodes("M10.9999 9.17157L13.8284 12L10.9999 14.8284"), 0, null, 0.0F, ColorValues.solidColor(ColorValues.black), 0.0F,
                        2.0F, 1, 1, 15444);
                return builder.build();
            }
            case 14 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("Rss", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                // The literal is edited before parsing. String.replace rewrites every occurrence
                // of "-1.490.537" as "-1.49.537" and of "1.040v11.92" as "1.04v11.92". Both calls
                // run on every create() for this id. If the literal is ever edited so that a
                // target no longer occurs, that replace returns the string unchanged.
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("m8.975 14.064.418.216c.985.72.742 2.274-.418 2.656l-.475.077-.475-.077-.418-.216c-.985-.72-.742-2.274.418-2.656l.475-.077Zm.257-7.034c3.542.302 6.601 2.884 7.496 6.325.182.7.269 1.418.273 2.14.002.441.014.909-.334 1.235a1.01 1.01 0 0 1-1.565-.259c-.167-.311-.101-.628-.103-.966a6.494 6.494 0 0 0-1.381-4.011A6.53 6.53 0 0 0 9.61 9.095a6.6 6.6 0 0 0-1.115-.094c-.338-.002-.655.064-.966-.103-.77-.411-.654-1.585.181-1.839.392-.119 1.141-.061 1.522-.029m-.634 3.501a5.55 5.55 0 0 1 4.623 3.731q.185.556.248 1.14c.058.531.08 1.108-.423 1.436a1.01 1.01 0 0 1-.999.054c-.68-.346-.495-1.027-.629-1.644a3.51 3.51 0 0 0-2.666-2.666c-.516-.112-1.105.022-1.496-.414-.505-.562-.202-1.490.537-1.646.205-.044.667-.006.805.009m9.887-7.495c1.469.238 2.456 1.466 2.515 2.924v12.08c-.032.788-.314 1.52-.877 2.083s-1.295.845-2.083.877H5.96c-.631-.025-1.221-.201-1.734-.577-.773-.566-1.188-1.437-1.226-2.383V5.96C3.067 4.29 4.29 3.067 5.96 3h12.08ZM6.04 5c-.622.025-1.015.418-1.04 1.040v11.92c.009.23.057.44.195.628.204.28.509.398.845.412h11.92c.283-.011.54-.09.745-.295s.284-.462.295-.745V6.04c-.025-.622-.418-1.015-1.04-1.04Z"
                                .replace("-1.490.537", "-1.49.537").replace("1.040v11.92", "1.04v11.92")),
                        0, ColorValues.solidColor(ColorValues.black), 0.0F, null, 0.0F, 0.0F, 0, 0, 16372);
                return builder.build();
            }
            case 15 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M15.8787 15.8787L20.1213 20.1213M18 10.5C18 14.6421 14.6421 18 10.5 18C6.35786 18 3 14.6421 3 10.5C3 6.35786 6.35786 3 10.5 3C14.6421 3 18 6.35786 18 10.5Z"),
                        0, null, 0.0F, ColorValues.solidColor(ColorValues.black), 0.0F, 2.0F, 1, 0, 15444);
                return builder.build();
            }
            case 16 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("Settings3Filled", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                // The filled variant is a single path in the first brush slot. Id 17 instead
                // builds its outline from two paths in the second slot.
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M14.0352 2.80758C14.404 2.54208 14.9248 2.41821 15.4365 2.60543C16.5336 3.00688 17.5403 3.59495 18.418 4.33004C18.8347 4.67929 18.9875 5.19087 18.9424 5.64254C18.867 6.39536 18.9996 7.12247 19.3613 7.74898C19.7232 8.37581 20.2864 8.85489 20.9766 9.16598C21.3913 9.35294 21.7593 9.74185 21.8525 10.2793C21.9496 10.8386 22 11.4133 22 11.999C22 12.5846 21.9496 13.1593 21.8525 13.7187C21.7593 14.2561 21.3913 14.646 20.9766 14.833C20.2866 15.144 19.7232 15.6223 19.3613 16.249C18.9996 16.8755 18.867 17.6026 18.9424 18.3554C18.9876 18.8071 18.8347 19.3186 18.418 19.6679C17.5404 20.403 16.5336 20.9911 15.4365 21.3925C14.9248 21.5798 14.4041 21.4559 14.0352 21.1904C13.4205 20.7479 12.7241 20.499 12 20.499C11.2759 20.499 10.5795 20.7479 9.96484 21.1904C9.59595 21.4559 9.07521 21.5798 8.56348 21.3925C7.46637 20.9911 6.45967 20.403 5.58203 19.6679C5.16529 19.3187 5.01247 18.8071 5.05762 18.3554C5.133 17.6026 5.00038 16.8755 4.63867 16.249C4.27683 15.6223 3.71339 15.1441 3.02344 14.833C2.60869 14.646 2.24069 14.2561 2.14746 13.7187C2.05044 13.1593 2 12.5846 2 11.999C2 11.4133 2.05043 10.8386 2.14746 10.2793C2.24068 9.74188 2.60871 9.35295 3.02344 9.16598C3.71353 8.85488 4.27678 8.3758 4.63867 7.74898C5.00038 7.12248 5.13301 6.39533 5.05762 5.64254C5.0125 5.19086 5.16528 4.67928 5.58203 4.33004C6.45968 3.59491 7.46636 3.0069 8.56348 2.60543C9.07517 2.41821 9.59596 2.54208 9.96484 2.80758C10.5795 3.25 11.2759 3.49898 12 3.49898C12.7241 3.49898 13.4205 3.25 14.0352 2.80758ZM12 8.99898C10.3431 8.99898 9 10.3421 9 11.999C9 13.6558 10.3431 14.999 12 14.999C13.6569 14.999 15 13.6558 15 11.999C15 10.3421 13.6569 8.99898 12 8.99898Z"),
                        0, ColorValues.solidColor(ColorValues.black), 0.0F, null, 0.0F, 0.0F, 0, 0, 16372);
                return builder.build();
            }
            case 17 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("Settings3", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                long color;
                // This uses the same color caching as id 8: the assignment inside this brush
                // argument supplies the value that the second addPath reads.
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M17.947 5.54532C17.9639 5.3768 17.9053 5.20719 17.7755 5.09844C16.9851 4.43638 16.0792 3.90756 15.0925 3.54654C14.9333 3.4883 14.757 3.52249 14.6194 3.62152C13.8577 4.16984 12.9605 4.50113 12 4.50113C11.0395 4.50113 10.1423 4.16984 9.38058 3.62151C9.243 3.52249 9.06666 3.4883 8.90747 3.54654C7.92074 3.90757 7.01487 4.43641 6.22442 5.09851C6.09459 5.20725 6.03608 5.37685 6.05296 5.54536C6.1464 6.47841 5.98457 7.42013 5.50477 8.25117C5.02473 9.08262 4.28962 9.69382 3.43431 10.0794C3.27962 10.1491 3.1618 10.285 3.1328 10.4521C3.0455 10.9554 3 11.473 3 12.0011C3 12.5294 3.0455 13.047 3.13281 13.5502C3.16181 13.7174 3.27962 13.8532 3.43432 13.923C4.28962 14.3085 5.02473 14.9197 5.50477 15.7512C5.98456 16.5822 6.14639 17.5239 6.05296 18.4569C6.03609 18.6255 6.09459 18.7951 6.22442 18.9038C7.01485 19.5659 7.9207 20.0947 8.90739 20.4557C9.06659 20.514 9.24294 20.4798 9.38052 20.3807C10.1423 19.8324 11.0395 19.5011 12 19.5011C12.9605 19.5011 13.8577 19.8324 14.6195 20.3807C14.7571 20.4798 14.9334 20.514 15.0926 20.4557C16.0793 20.0947 16.9851 19.5659 17.7755 18.9039C17.9053 18.7951 17.9638 18.6255 17.947 18.457C17.8535 17.5239 18.0153 16.5822 18.4951 15.7512C18.9752 14.9197 19.7103 14.3085 20.5657 13.9229C20.7204 13.8532 20.8382 13.7174 20.8672 13.5502C20.9545 13.0469 21 12.5294 21 12.0011C21 11.473 20.9545 10.9555 20.8672 10.4523C20.8382 10.2851 20.7204 10.1493 20.5657 10.0795C19.7103 9.69398 18.9752 9.08277 18.4951 8.25129C18.0153 7.42021 17.8535 6.47843 17.947 5.54532Z"),
                        0, null, 0.0F, ColorValues.solidColor(color = ColorValues.black), 0.0F, 2.0F, 0, 1, 15444);
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M15 12.0005C15 13.6574 13.6569 15.0005 12 15.0005C10.3431 15.0005 9 13.6574 9 12.0005C9 10.3437 10.3431 9.00051 12 9.00051C13.6569 9.00051 15 10.3437 15 12.0005Z"),
                        0, null, 0.0F, ColorValues.solidColor(color), 0.0F, 2.0F, 0, 1, 15444);
                return builder.build();
            }
            case 18 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("ShieldShapeFilled", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                // Like id 0, this passes 1 right after the path string and puts the brush in the
                // first slot with 16372.
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M11.2978 2.1957C11.7505 2.02591 12.2495 2.02591 12.7022 2.1957L19.7022 4.8207C20.4829 5.11343 21 5.85967 21 6.69336V12.0561C21 15.465 19.074 18.5814 16.0249 20.1059L12.6708 21.783C12.2485 21.9941 11.7515 21.9941 11.3292 21.783L7.97508 20.1059C4.92602 18.5814 3 15.465 3 12.0561V6.69336C3 5.85967 3.51715 5.11343 4.29775 4.8207L11.2978 2.1957Z"),
                        1, ColorValues.solidColor(ColorValues.black), 0.0F, null, 0.0F, 0.0F, 0, 0, 16372);
                return builder.build();
            }
            case 19 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("ShieldShape", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                // The ints 0 and 0 follow 2.0F here, a pair that no other single-path icon in this
                // switch uses.
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M11.6489 3.13167L4.64888 5.75667C4.25857 5.90304 4 6.27616 4 6.693V12.0557C4 15.0859 5.71202 17.856 8.42229 19.2111L11.7764 20.8882C11.9172 20.9586 12.0828 20.9586 12.2236 20.8882L15.5777 19.2111C18.288 17.856 20 15.0859 20 12.0557V6.693C20 6.27616 19.7414 5.90304 19.3511 5.75667L12.3511 3.13167C12.1247 3.04678 11.8753 3.04678 11.6489 3.13167Z"),
                        0, null, 0.0F, ColorValues.solidColor(ColorValues.black), 0.0F, 2.0F, 0, 0, 15444);
                return builder.build();
            }
            case 20 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("MingCute.SwipeHorizontal", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M3 6s.643-.883 2-1.691m9-.512c2.042.889 3 2.202 3 2.202M8 13V4.5a1.5 1.5 0 1 1 3 0v4.605a1 1 0 0 0 .89.994l5.441.604A3 3 0 0 1 20 13.686V14a7 7 0 0 1-7 7h-.674a7 7 0 0 1-6.26-3.87L3 11c2-1 3-.5 5 2"),
                        0, null, 0.0F, ColorValues.solidColor(ColorValues.black), 0.0F, 2.0F, 1, 1, 15444);
                return builder.build();
            }
            case 21 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("Time", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("m13 11.586 2.707 2.707c.359.409.404 1.01 0 1.414s-1.005.359-1.414 0l-3-3-.159-.207c-.101-.175-.121-.302-.134-.5V7c.03-.451.288-.844.741-.966.656-.176 1.217.327 1.259.966Zm-1.742 10.386c-1.75-.119-3.446-.731-4.895-1.712C1.054 16.668.538 9.075 5.166 4.701a9.8 9.8 0 0 1 3.148-1.999 10.2 10.2 0 0 1 4.428-.674c1.75.119 3.446.731 4.895 1.712 5.309 3.592 5.825 11.185 1.197 15.559a9.8 9.8 0 0 1-3.148 1.999 10.2 10.2 0 0 1-4.428.674m.116-17.947a8 8 0 0 0-4.377 1.733C2.03 9.744 3.51 17.709 9.585 19.629a8.006 8.006 0 0 0 7.418-1.387c4.967-3.985 3.487-11.951-2.588-13.871a8.1 8.1 0 0 0-3.041-.346"),
                        0, ColorValues.solidColor(ColorValues.black), 0.0F, null, 0.0F, 0.0F, 0, 0, 16372);
                return builder.build();
            }
            case 22 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("UpSmall", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                VectorIconBuilder.addPath(builder, VectorKt.addPathNodes("M9.17157 12.9998L12 10.1714L14.8284 12.9998"), 0, null, 0.0F, ColorValues.solidColor(ColorValues.black), 0.0F,
                        2.0F, 1, 1, 15444);
                return builder.build();
            }
            case 23 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("Upload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M8 9H6C5.44772 9 5 9.44772 5 10V20C5 20.5523 5.44772 21 6 21H18C18.5523 21 19 20.5523 19 20V10C19 9.44772 18.5523 9 18 9H16M12 3V14M14.5 5.5L12 3L9.5 5.5"),
                        0, null, 0.0F, ColorValues.solidColor(ColorValues.black), 0.0F, 2.0F, 1, 1, 15444);
                return builder.build();
            }
            case 24 -> {
                ImageVector.Builder builder = VectorIconBuilder.builder("Wifi", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                VectorIconBuilder.addPath(builder,
                        VectorKt.addPathNodes("M12 18H12.01M9.17139 15.1716C9.89524 14.4477 10.8952 14 11.9998 14C13.1044 14 14.1044 14.4477 14.8282 15.1716M6.34302 12.3431C7.79073 10.8954 9.79073 10 11.9999 10C14.209 10 16.209 10.8954 17.6567 12.3431M3.51465 9.51472C5.68622 7.34315 8.68622 6 11.9999 6C15.3136 6 18.3136 7.34315 20.4852 9.51472"),
                        0, null, 0.0F, ColorValues.solidColor(ColorValues.black), 0.0F, 2.0F, 1, 0, 15444);
                return builder.build();
            }
            case 25 -> {
                // Starts as null and is replaced only on the branch that builds the descriptor, so
                // the other branch returns null.
                SerialDescriptorImpl serialDescriptor = null;
                // A zero-length array; its converted form becomes the descriptor's fourth
                // constructor argument.
                SerialDescriptor[] serializerArray = new SerialDescriptor[0];
                // The descriptor is built only when StringsKt.isBlank returns false for this
                // name. The same literal appears three times, so renaming it means changing all
                // three together.
                if (!StringsKt.isBlank("kotlinx.datetime.MonthBased")) {
                    ClassSerialDescriptorBuilder classSerialDescriptorBuilder = new ClassSerialDescriptorBuilder("kotlinx.datetime.MonthBased");
                    IntSerializer primitiveDescriptors = IntSerializer.INSTANCE;
                    // Adds one element, "months", typed by the shared Int serializer's descriptor.
                    // The element count passed below is read after this call.
                    classSerialDescriptorBuilder.element("months", primitiveDescriptors.getDescriptor(), java.util.Collections.emptyList(), false);
                    // getElementNames$kotlinx_serialization_core().size() is evaluated only after element() has run, so the count
                    // passed here covers the "months" entry added above.
                    serialDescriptor = new SerialDescriptorImpl("kotlinx.datetime.MonthBased", StructureKind.CLASS.INSTANCE, classSerialDescriptorBuilder.getElementNames$kotlinx_serialization_core().size(), kotlin.collections.ArraysKt.toList(serializerArray), classSerialDescriptorBuilder);
                } else {
                    // Intrinsics.throwIllegalArgument receives a fixed message. If that call returns normally,
                    // control reaches the return below with serialDescriptor still null.
                    Intrinsics.throwIllegalArgument("Blank serial names are prohibited");
                }
                // Returns either the descriptor or null. A separate descriptor object is built on
                // every call that takes the first branch, and none is cached here.
                return serialDescriptor;
            }
            case 26 -> {
                // Returns the shared INSTANCE rather than a new object, so repeated calls for id
                // 26 give the same reference.
                return Unit.INSTANCE;
            }
            case 27 -> {
                // nextLong supplies the number that distinguishes keys, to whatever extent
                // Random.Default guarantees distinct values.
                long l = Random.Default.nextLong();
                // Called with the same radix that Long.toString uses on the next line.
                CharsKt.checkRadix(16);
                // With radix 16, Long.toString gives lowercase hex digits without padding and a
                // leading minus for negatives: 255 gives "ff", 4096 gives "1000" and -1 gives
                // "-1".
                String string = Long.toString(l, 16);
                // concat appends the hex text to the fixed prefix, so an id of 255 yields
                // "miuix-nav-entry-stores:ff". The prefix's only colon is its last character, so
                // splitting at the first colon recovers the hex part, sign included.
                return "miuix-nav-entry-stores:".concat(string);
            }
            case 28 -> {
                // Id 28 returns null without throwing, so any caller that can pass 28 must handle
                // a null result.
                return null;
            }
            default -> {
                // Reached for every id not matched above, including negatives and anything above
                // 28. Each call builds a new CollapsibleState in Collapsed mode.
                return new CollapsibleState(CollapseMode.Collapsed);
            }
        }
    }
}
