/*
 * One ActionHandler class whose behaviour is picked by the index given at construction. Instances
 * with an odd index up to 15, and index 16, return their input unchanged; the others test the
 * input against one state class and return it wrapped in Present on a match, or Absent.INSTANCE
 * otherwise. The static fields hold one shared instance per index from 0 to 17: the filter fields
 * are the testing ones and the identityFilter fields the pass-through ones.
 */
package app.kitty.state;

import app.action.ActionHandler;
import optional.Absent;
import optional.Present;

public final class TypeMatcher implements ActionHandler {
   public static final TypeMatcher filter0 = new TypeMatcher(0);
   public static final TypeMatcher filter10 = new TypeMatcher(10);
   public static final TypeMatcher filter12 = new TypeMatcher(12);
   public static final TypeMatcher filter14 = new TypeMatcher(14);
   public static final TypeMatcher filter17 = new TypeMatcher(17);
   public static final TypeMatcher filter2 = new TypeMatcher(2);
   public static final TypeMatcher filter4 = new TypeMatcher(4);
   public static final TypeMatcher filter6 = new TypeMatcher(6);
   public static final TypeMatcher filter8 = new TypeMatcher(8);
   public static final TypeMatcher identityFilter1 = new TypeMatcher(1);
   public static final TypeMatcher identityFilter11 = new TypeMatcher(11);
   public static final TypeMatcher identityFilter13 = new TypeMatcher(13);
   public static final TypeMatcher identityFilter15 = new TypeMatcher(15);
   public static final TypeMatcher identityFilter16 = new TypeMatcher(16);
   public static final TypeMatcher identityFilter3 = new TypeMatcher(3);
   public static final TypeMatcher identityFilter5 = new TypeMatcher(5);
   public static final TypeMatcher identityFilter7 = new TypeMatcher(7);
   public static final TypeMatcher identityFilter9 = new TypeMatcher(9);
   /**
    * Fixed at construction, it selects the branch taken in invoke; values outside 0..16 fall to
    * the default branch.
    */
   public final int index;

   public TypeMatcher(int index) {
      this.index = index;
   }

   /**
    * Each match allocates a new Present, while Absent is a single shared object.
    */
   @Override
   public final Object invoke(Object value) {
      Object result;
      switch(this.index) {
      // Example: filter0 given an AddOrUpdateEntryState returns Present wrapping that same object;
      // given any other object, or null, it returns Absent.INSTANCE.
      case 0:
         if(value instanceof AddOrUpdateEntryState) {
            result = new Present(value);
         } else {
            result = Absent.INSTANCE;
         }

         return result;
      // Pass-through branches return the input as is, with no Present wrapper, so their result has
      // a different shape from that of the testing branches.
      case 1:
         return value;
      case 2:
         if(value instanceof AddOrUpdateParticipantFormState) {
            result = new Present(value);
         } else {
            result = Absent.INSTANCE;
         }

         return result;
      case 3:
         return value;
      case 4:
         if(value instanceof CreateKittyState) {
            result = new Present(value);
         } else {
            result = Absent.INSTANCE;
         }

         return result;
      case 5:
         return value;
      case 6:
         if(value instanceof EditKittyState) {
            result = new Present(value);
         } else {
            result = Absent.INSTANCE;
         }

         return result;
      case 7:
         return value;
      case 8:
         if(value instanceof ManageParticipantsState) {
            result = new Present(value);
         } else {
            result = Absent.INSTANCE;
         }

         return result;
      case 9:
         return value;
      case 10:
         if(value instanceof ViewingParticipantNotSetState) {
            result = new Present(value);
         } else {
            result = Absent.INSTANCE;
         }

         return result;
      case 11:
         return value;
      case 12:
         if(value instanceof OverviewState) {
            result = new Present(value);
         } else {
            result = Absent.INSTANCE;
         }

         return result;
      case 13:
         return value;
      case 14:
         if(value instanceof ShowEntryState) {
            result = new Present(value);
         } else {
            result = Absent.INSTANCE;
         }

         return result;
      case 15:
         return value;
      // Index 16 also passes the value through even though it is even.
      case 16:
         return value;
      // Reached by index 17, used by filter17, and by any index no case names; it matches
      // UpgradeState.
      default:
         if(value instanceof UpgradeState) {
            result = new Present(value);
         } else {
            result = Absent.INSTANCE;
         }

         return result;
      }
   }
}
