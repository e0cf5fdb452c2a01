// Stand-in for kotlinx.coroutines' Job() (JobImpl): a job with no parent that the coroutines of one scope share.
package scope;

public final class JobHandle extends kotlinx.coroutines.JobImpl {
    public JobHandle() {
        super(null);
    }
}
