/*
 * Binds a layout whose root is a NestedScrollView to typed references for its descendant views, so
 * callers reach each view through a final field instead of searching by id. The static bind method
 * looks up each required id under the given root in a fixed order. It stops at the first lookup
 * that returns null and throws with that id's resource name. If all lookups succeed, it passes the
 * views by position to the private constructor, which only stores them. Nothing is cached between
 * calls, so each bind call repeats the full set of lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.ResourceIds;

/**
 * Instances are immutable holders: every field is final and assigned once in the constructor.
 * Because the constructor is private, bind is the only way to get an instance from outside.
 */
public final class DetailsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, kept private and exposed through getRoot; the constructor
   * call in bind also stores this same object in innerScroll.
   */
  @NonNull
  private final NestedScrollView rootScroll;

  @NonNull
  public final TextView text1;

  /**
   * Each ConstraintLayout container is looked up by its own id like any other view. Renaming or
   * removing one of these ids in the layout makes bind fail, whatever happens to the views around
   * it.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView image2;

  /**
   * Guideline is a ConstraintLayout helper that other views constrain against and that draws
   * nothing. It is still required here, so a layout without this id makes bind throw.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final TextView text3;

  /**
   * This is the only LinearLayout among the bound views. If the layout changes this container's
   * class, this field's type, the constructor parameter and the variable type in bind must change
   * with it.
   */
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final TextView text7;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final TextView text8;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final TextView text9;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final Guideline guide4;

  @NonNull
  public final TextView text10;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final ImageView image9;

  @NonNull
  public final TextView text11;

  @NonNull
  public final ImageView image10;

  @NonNull
  public final Guideline guide5;

  @NonNull
  public final TextView text12;

  @NonNull
  public final ConstraintLayout layout6;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image12;

  @NonNull
  public final Guideline guide6;

  @NonNull
  public final TextView text13;

  @NonNull
  public final ConstraintLayout layout7;

  @NonNull
  public final ImageView image13;

  @NonNull
  public final TextView text14;

  @NonNull
  public final ImageView image14;

  @NonNull
  public final Guideline guide7;

  @NonNull
  public final TextView text15;

  @NonNull
  public final ConstraintLayout layout8;

  @NonNull
  public final ImageView image15;

  @NonNull
  public final TextView text16;

  @NonNull
  public final ImageView image16;

  @NonNull
  public final Guideline guide8;

  @NonNull
  public final TextView text17;

  /**
   * This field has no lookup of its own. bind passes the root scroll view in this position, so
   * innerScroll and getRoot() return the same object, and scrolling innerScroll scrolls the root.
   */
  @NonNull
  public final NestedScrollView innerScroll;

  /**
   * For this container and the two after it, the fields repeat a ConstraintLayout, ImageView,
   * TextView, ImageView, Guideline, TextView group. Adding a view means adding a field, a
   * parameter, an assignment and a lookup, each at the matching position.
   */
  @NonNull
  public final ConstraintLayout layout9;

  @NonNull
  public final ImageView image17;

  @NonNull
  public final TextView text18;

  @NonNull
  public final ImageView image18;

  @NonNull
  public final Guideline guide9;

  @NonNull
  public final TextView text19;

  @NonNull
  public final ConstraintLayout layout10;

  @NonNull
  public final ImageView image19;

  @NonNull
  public final TextView text20;

  @NonNull
  public final ImageView image20;

  @NonNull
  public final Guideline guide10;

  @NonNull
  public final TextView text21;

  @NonNull
  public final ConstraintLayout layout11;

  @NonNull
  public final ImageView image21;

  @NonNull
  public final TextView text22;

  @NonNull
  public final ImageView image22;

  @NonNull
  public final Guideline guide11;

  @NonNull
  public final TextView text23;

  /**
   * The last two containers use a different group: TextView, Barrier, TextView, ImageView.
   */
  @NonNull
  public final ConstraintLayout layout12;

  @NonNull
  public final TextView text24;

  /**
   * Barrier is a ConstraintLayout helper that positions itself by the views it references; like
   * the guidelines, bind requires it to exist.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView text25;

  @NonNull
  public final ImageView image23;

  @NonNull
  public final ConstraintLayout layout13;

  @NonNull
  public final TextView text26;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView text27;

  /**
   * Field order matches the constructor's parameter order and the lookup order in bind. Keeping
   * the three in step is the practical way to check wiring, because the compiler cannot tell two
   * arguments of the same type apart.
   */
  @NonNull
  public final ImageView image24;

  /**
   * Takes every view by position and only assigns fields, with no lookups or checks, so it relies
   * on bind having rejected nulls first. Many parameters share a type, so two of them swapped at a
   * call site would still compile and bind the wrong views.
   */
  private DetailsBinding(@NonNull NestedScrollView rootView, @NonNull TextView text1,
      @NonNull ConstraintLayout layout1, @NonNull ImageView image1, @NonNull TextView text2,
      @NonNull ImageView image2, @NonNull Guideline guide1, @NonNull TextView text3,
      @NonNull LinearLayout row, @NonNull ConstraintLayout layout2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull Guideline guide2, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull ConstraintLayout layout3,
      @NonNull ImageView image5, @NonNull TextView text7, @NonNull ImageView image6,
      @NonNull Guideline guide3, @NonNull TextView text8, @NonNull ConstraintLayout layout4,
      @NonNull ImageView image7, @NonNull TextView text9, @NonNull ImageView image8,
      @NonNull Guideline guide4, @NonNull TextView text10, @NonNull ConstraintLayout layout5,
      @NonNull ImageView image9, @NonNull TextView text11, @NonNull ImageView image10,
      @NonNull Guideline guide5, @NonNull TextView text12, @NonNull ConstraintLayout layout6,
      @NonNull ImageView image11, @NonNull ImageView image12, @NonNull Guideline guide6,
      @NonNull TextView text13, @NonNull ConstraintLayout layout7, @NonNull ImageView image13,
      @NonNull TextView text14, @NonNull ImageView image14, @NonNull Guideline guide7,
      @NonNull TextView text15, @NonNull ConstraintLayout layout8, @NonNull ImageView image15,
      @NonNull TextView text16, @NonNull ImageView image16, @NonNull Guideline guide8,
      @NonNull TextView text17, @NonNull NestedScrollView innerScroll,
      @NonNull ConstraintLayout layout9, @NonNull ImageView image17, @NonNull TextView text18,
      @NonNull ImageView image18, @NonNull Guideline guide9, @NonNull TextView text19,
      @NonNull ConstraintLayout layout10, @NonNull ImageView image19, @NonNull TextView text20,
      @NonNull ImageView image20, @NonNull Guideline guide10, @NonNull TextView text21,
      @NonNull ConstraintLayout layout11, @NonNull ImageView image21, @NonNull TextView text22,
      @NonNull ImageView image22, @NonNull Guideline guide11, @NonNull TextView text23,
      @NonNull ConstraintLayout layout12, @NonNull TextView text24, @NonNull Barrier barrier1,
      @NonNull TextView text25, @NonNull ImageView image23, @NonNull ConstraintLayout layout13,
      @NonNull TextView text26, @NonNull Barrier barrier2, @NonNull TextView text27,
      @NonNull ImageView image24) {
    // The root arrives as rootView and is stored as rootScroll; it is the only field kept private.
    this.rootScroll = rootView;
    this.text1 = text1;
    this.layout1 = layout1;
    this.image1 = image1;
    this.text2 = text2;
    this.image2 = image2;
    this.guide1 = guide1;
    this.text3 = text3;
    this.row = row;
    this.layout2 = layout2;
    this.image3 = image3;
    this.image4 = image4;
    this.guide2 = guide2;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.layout3 = layout3;
    this.image5 = image5;
    this.text7 = text7;
    this.image6 = image6;
    this.guide3 = guide3;
    this.text8 = text8;
    this.layout4 = layout4;
    this.image7 = image7;
    this.text9 = text9;
    this.image8 = image8;
    this.guide4 = guide4;
    this.text10 = text10;
    this.layout5 = layout5;
    this.image9 = image9;
    this.text11 = text11;
    this.image10 = image10;
    this.guide5 = guide5;
    this.text12 = text12;
    this.layout6 = layout6;
    this.image11 = image11;
    this.image12 = image12;
    this.guide6 = guide6;
    this.text13 = text13;
    this.layout7 = layout7;
    this.image13 = image13;
    this.text14 = text14;
    this.image14 = image14;
    this.guide7 = guide7;
    this.text15 = text15;
    this.layout8 = layout8;
    this.image15 = image15;
    this.text16 = text16;
    this.image16 = image16;
    this.guide8 = guide8;
    this.text17 = text17;
    // This receives whatever bind passes in this position, which is the root view itself after its
    // cast to NestedScrollView.
    this.innerScroll = innerScroll;
    this.layout9 = layout9;
    this.image17 = image17;
    this.text18 = text18;
    this.image18 = image18;
    this.guide9 = guide9;
    this.text19 = text19;
    this.layout10 = layout10;
    this.image19 = image19;
    this.text20 = text20;
    this.image20 = image20;
    this.guide10 = guide10;
    this.text21 = text21;
    this.layout11 = layout11;
    this.image21 = image21;
    this.text22 = text22;
    this.image22 = image22;
    this.guide11 = guide11;
    this.text23 = text23;
    this.layout12 = layout12;
    this.text24 = text24;
    this.barrier1 = barrier1;
    this.text25 = text25;
    this.image23 = image23;
    this.layout13 = layout13;
    this.text26 = text26;
    this.barrier2 = barrier2;
    this.text27 = text27;
    this.image24 = image24;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type NestedScrollView, which Java
   * allows in an override, so callers can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScroll;
  }

  /**
   * Expects rootView to be the inflated root of this layout and an instance of NestedScrollView.
   * ViewBindings.findChildViewById searches rootView's descendants and does not match rootView
   * itself. The first null result ends the search, so later ids are not tried.
   */
  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and jumps past the return statement, so
    // code after the block runs only after a break. For example, if text1 and layout1 are found
    // but image1 is not, id was last set to ResourceIds.image1 and the thrown message names
    // image1's resource.
    missingId: {
      // Setting id before each lookup is what leaves it holding the failed id when the break
      // fires. Moving an assignment below its lookup would report the previous view's id instead.
      id = ResourceIds.text1;
      // findChildViewById infers its return type from the variable, so the declared type acts as a
      // cast. A view of another class under this id fails here with ClassCastException rather than
      // being reported as missing.
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = ResourceIds.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = ResourceIds.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = ResourceIds.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = ResourceIds.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = ResourceIds.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = ResourceIds.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = ResourceIds.row;
      LinearLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = ResourceIds.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = ResourceIds.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = ResourceIds.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = ResourceIds.guide2;
      Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = ResourceIds.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = ResourceIds.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = ResourceIds.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = ResourceIds.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = ResourceIds.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = ResourceIds.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = ResourceIds.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = ResourceIds.guide3;
      Guideline guide3 = ViewBindings.findChildViewById(rootView, id);
      if (guide3 == null) {
        break missingId;
      }

      id = ResourceIds.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = ResourceIds.layout4;
      ConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = ResourceIds.image7;
      ImageView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = ResourceIds.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = ResourceIds.image8;
      ImageView image8 = ViewBindings.findChildViewById(rootView, id);
      if (image8 == null) {
        break missingId;
      }

      id = ResourceIds.guide4;
      Guideline guide4 = ViewBindings.findChildViewById(rootView, id);
      if (guide4 == null) {
        break missingId;
      }

      id = ResourceIds.text10;
      TextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = ResourceIds.layout5;
      ConstraintLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = ResourceIds.image9;
      ImageView image9 = ViewBindings.findChildViewById(rootView, id);
      if (image9 == null) {
        break missingId;
      }

      id = ResourceIds.text11;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = ResourceIds.image10;
      ImageView image10 = ViewBindings.findChildViewById(rootView, id);
      if (image10 == null) {
        break missingId;
      }

      id = ResourceIds.guide5;
      Guideline guide5 = ViewBindings.findChildViewById(rootView, id);
      if (guide5 == null) {
        break missingId;
      }

      id = ResourceIds.text12;
      TextView text12 = ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
        break missingId;
      }

      id = ResourceIds.layout6;
      ConstraintLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = ResourceIds.image11;
      ImageView image11 = ViewBindings.findChildViewById(rootView, id);
      if (image11 == null) {
        break missingId;
      }

      id = ResourceIds.image12;
      ImageView image12 = ViewBindings.findChildViewById(rootView, id);
      if (image12 == null) {
        break missingId;
      }

      id = ResourceIds.guide6;
      Guideline guide6 = ViewBindings.findChildViewById(rootView, id);
      if (guide6 == null) {
        break missingId;
      }

      id = ResourceIds.text13;
      TextView text13 = ViewBindings.findChildViewById(rootView, id);
      if (text13 == null) {
        break missingId;
      }

      id = ResourceIds.layout7;
      ConstraintLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = ResourceIds.image13;
      ImageView image13 = ViewBindings.findChildViewById(rootView, id);
      if (image13 == null) {
        break missingId;
      }

      id = ResourceIds.text14;
      TextView text14 = ViewBindings.findChildViewById(rootView, id);
      if (text14 == null) {
        break missingId;
      }

      id = ResourceIds.image14;
      ImageView image14 = ViewBindings.findChildViewById(rootView, id);
      if (image14 == null) {
        break missingId;
      }

      id = ResourceIds.guide7;
      Guideline guide7 = ViewBindings.findChildViewById(rootView, id);
      if (guide7 == null) {
        break missingId;
      }

      id = ResourceIds.text15;
      TextView text15 = ViewBindings.findChildViewById(rootView, id);
      if (text15 == null) {
        break missingId;
      }

      id = ResourceIds.layout8;
      ConstraintLayout layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }

      id = ResourceIds.image15;
      ImageView image15 = ViewBindings.findChildViewById(rootView, id);
      if (image15 == null) {
        break missingId;
      }

      id = ResourceIds.text16;
      TextView text16 = ViewBindings.findChildViewById(rootView, id);
      if (text16 == null) {
        break missingId;
      }

      id = ResourceIds.image16;
      ImageView image16 = ViewBindings.findChildViewById(rootView, id);
      if (image16 == null) {
        break missingId;
      }

      id = ResourceIds.guide8;
      Guideline guide8 = ViewBindings.findChildViewById(rootView, id);
      if (guide8 == null) {
        break missingId;
      }

      id = ResourceIds.text17;
      TextView text17 = ViewBindings.findChildViewById(rootView, id);
      if (text17 == null) {
        break missingId;
      }

      // This cast sits between the text17 and layout9 lookups, so a root of the wrong class is
      // only detected once the earlier lookups succeed. If one of those fails first, the
      // missing-view exception is thrown instead of ClassCastException.
      NestedScrollView rootScroll = (NestedScrollView) rootView;
      id = ResourceIds.layout9;
      ConstraintLayout layout9 = ViewBindings.findChildViewById(rootView, id);
      if (layout9 == null) {
        break missingId;
      }

      id = ResourceIds.image17;
      ImageView image17 = ViewBindings.findChildViewById(rootView, id);
      if (image17 == null) {
        break missingId;
      }

      id = ResourceIds.text18;
      TextView text18 = ViewBindings.findChildViewById(rootView, id);
      if (text18 == null) {
        break missingId;
      }

      id = ResourceIds.image18;
      ImageView image18 = ViewBindings.findChildViewById(rootView, id);
      if (image18 == null) {
        break missingId;
      }

      id = ResourceIds.guide9;
      Guideline guide9 = ViewBindings.findChildViewById(rootView, id);
      if (guide9 == null) {
        break missingId;
      }

      id = ResourceIds.text19;
      TextView text19 = ViewBindings.findChildViewById(rootView, id);
      if (text19 == null) {
        break missingId;
      }

      id = ResourceIds.layout10;
      ConstraintLayout layout10 = ViewBindings.findChildViewById(rootView, id);
      if (layout10 == null) {
        break missingId;
      }

      id = ResourceIds.image19;
      ImageView image19 = ViewBindings.findChildViewById(rootView, id);
      if (image19 == null) {
        break missingId;
      }

      id = ResourceIds.text20;
      TextView text20 = ViewBindings.findChildViewById(rootView, id);
      if (text20 == null) {
        break missingId;
      }

      id = ResourceIds.image20;
      ImageView image20 = ViewBindings.findChildViewById(rootView, id);
      if (image20 == null) {
        break missingId;
      }

      id = ResourceIds.guide10;
      Guideline guide10 = ViewBindings.findChildViewById(rootView, id);
      if (guide10 == null) {
        break missingId;
      }

      id = ResourceIds.text21;
      TextView text21 = ViewBindings.findChildViewById(rootView, id);
      if (text21 == null) {
        break missingId;
      }

      id = ResourceIds.layout11;
      ConstraintLayout layout11 = ViewBindings.findChildViewById(rootView, id);
      if (layout11 == null) {
        break missingId;
      }

      id = ResourceIds.image21;
      ImageView image21 = ViewBindings.findChildViewById(rootView, id);
      if (image21 == null) {
        break missingId;
      }

      id = ResourceIds.text22;
      TextView text22 = ViewBindings.findChildViewById(rootView, id);
      if (text22 == null) {
        break missingId;
      }

      id = ResourceIds.image22;
      ImageView image22 = ViewBindings.findChildViewById(rootView, id);
      if (image22 == null) {
        break missingId;
      }

      id = ResourceIds.guide11;
      Guideline guide11 = ViewBindings.findChildViewById(rootView, id);
      if (guide11 == null) {
        break missingId;
      }

      id = ResourceIds.text23;
      TextView text23 = ViewBindings.findChildViewById(rootView, id);
      if (text23 == null) {
        break missingId;
      }

      id = ResourceIds.layout12;
      ConstraintLayout layout12 = ViewBindings.findChildViewById(rootView, id);
      if (layout12 == null) {
        break missingId;
      }

      id = ResourceIds.text24;
      TextView text24 = ViewBindings.findChildViewById(rootView, id);
      if (text24 == null) {
        break missingId;
      }

      // A Barrier lookup follows the same rule as the others: the view under this id must be a
      // Barrier or this line throws ClassCastException.
      id = ResourceIds.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = ResourceIds.text25;
      TextView text25 = ViewBindings.findChildViewById(rootView, id);
      if (text25 == null) {
        break missingId;
      }

      id = ResourceIds.image23;
      ImageView image23 = ViewBindings.findChildViewById(rootView, id);
      if (image23 == null) {
        break missingId;
      }

      id = ResourceIds.layout13;
      ConstraintLayout layout13 = ViewBindings.findChildViewById(rootView, id);
      if (layout13 == null) {
        break missingId;
      }

      id = ResourceIds.text26;
      TextView text26 = ViewBindings.findChildViewById(rootView, id);
      if (text26 == null) {
        break missingId;
      }

      id = ResourceIds.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = ResourceIds.text27;
      TextView text27 = ViewBindings.findChildViewById(rootView, id);
      if (text27 == null) {
        break missingId;
      }

      id = ResourceIds.image24;
      ImageView image24 = ViewBindings.findChildViewById(rootView, id);
      if (image24 == null) {
        break missingId;
      }

      // This is reached only when every lookup returned non-null. rootView is cast again for the
      // first argument, and rootScroll, the same object, fills the innerScroll position.
      return new DetailsBinding((NestedScrollView) rootView, text1, layout1, image1, text2, image2,
          guide1, text3, row, layout2, image3, image4, guide2, text4, text5, text6, layout3, image5,
          text7, image6, guide3, text8, layout4, image7, text9, image8, guide4, text10, layout5,
          image9, text11, image10, guide5, text12, layout6, image11, image12, guide6, text13,
          layout7, image13, text14, image14, guide7, text15, layout8, image15, text16, image16,
          guide8, text17, rootScroll, layout9, image17, text18, image18, guide9, text19, layout10,
          image19, text20, image20, guide10, text21, layout11, image21, text22, image22, guide11,
          text23, layout12, text24, barrier1, text25, image23, layout13, text26, barrier2, text27,
          image24);
    }
    // getResourceName turns the numeric id into the resource's full name in package:type/entry
    // form, so the message names the view instead of printing a number. If the id is unknown to
    // rootView's resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so bind never returns null
    // and callers need no throws clause. A caller that wants to recover from a layout mismatch
    // must catch this exception explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
