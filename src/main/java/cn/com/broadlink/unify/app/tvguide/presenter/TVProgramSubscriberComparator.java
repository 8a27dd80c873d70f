/*
 * Adapts two static TVProgramSubscriber comparison methods to a raw Comparator so a sort can order
 * IFTTTInfo tasks; type 0 picks the valid-task ordering, and the subscriber instance is passed
 * through to whichever method runs.
 */
package cn.com.broadlink.unify.app.tvguide.presenter;

import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;

import java.util.Comparator;

// Compares tasks of a subscriber; the type selects which comparison is used
public final class TVProgramSubscriberComparator implements Comparator {
   public final int type;
   public final TVProgramSubscriber subscriber;

   public TVProgramSubscriberComparator(TVProgramSubscriber subscriber, int type) {
      this.type = type;
      this.subscriber = subscriber;
   }

   @Override
   public final int compare(Object o1, Object o2) {
      switch(this.type) {
      case 0:
         return TVProgramSubscriber.compareValidTasks(this.subscriber, (IFTTTInfo)o1, (IFTTTInfo)o2);
      // Every type other than 0 uses the invalid-task ordering; elements that are not IFTTTInfo
      // fail the cast.
      default:
         return TVProgramSubscriber.compareInvalidTasks(this.subscriber, (IFTTTInfo)o1, (IFTTTInfo)o2);
      }
   }
}
