package androidx.core.app;

import android.content.Intent;

import timber.log.Timber;

/**
 * The app's own base for its background services (not part of AndroidX; it sits in this package
 * because it reaches JobIntentService's package-private work queue).
 * <p>
 * Work is enqueued and handled exactly as in {@link JobIntentService}: through JobScheduler on
 * API 26+, and through startService with a wake lock below that. On API 26+ the system may have
 * dropped the job by the time the service asks for its next work item or reports one done, and
 * JobIntentService then crashes the process (a SecurityException from dequeueWork, an
 * IllegalArgumentException or SecurityException from completeWork). Here those calls are
 * guarded: a job the system has already ended simply ends, and its unfinished work is delivered
 * again by the system as for any stopped job.
 */
public abstract class SafeJobIntentService extends JobIntentService {

    @Override
    GenericWorkItem dequeueWork() {
        final GenericWorkItem work;
        try {
            work = super.dequeueWork();
        } catch (SecurityException e) {
            Timber.w(e, "%s: job no longer running, no more work", getClass().getSimpleName());
            return null;
        }
        return work == null ? null : new SafeWorkItem(work);
    }

    /**
     * Hands out the wrapped item's intent, and completes it without letting a job the system has
     * already ended crash the process.
     */
    static final class SafeWorkItem implements GenericWorkItem {
        private final GenericWorkItem work;

        SafeWorkItem(GenericWorkItem work) {
            this.work = work;
        }

        @Override
        public Intent getIntent() {
            return work.getIntent();
        }

        @Override
        public void complete() {
            try {
                work.complete();
            } catch (IllegalArgumentException | SecurityException e) {
                Timber.w(e, "Work completed after its job had ended");
            }
        }
    }
}
