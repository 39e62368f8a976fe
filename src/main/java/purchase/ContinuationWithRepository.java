/*
 * A resume frame for a suspended PurchaseRepository.process call. Each resume stores the delivered
 * value, sets the top bit of label, and re-enters process with this frame as its continuation.
 */
package purchase;

import coroutines.ResumeFrame;

public final class ContinuationWithRepository extends ResumeFrame {
    public int label;
    public PurchaseRepository owner;
    public final PurchaseRepository repository;
    public Object result;
    public String status;

    public ContinuationWithRepository(PurchaseRepository purchaseRepository, ResumeFrame resumeFrame) {
        super(resumeFrame);
        this.repository = purchaseRepository;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Only the top bit is set; the lower bits of label are kept across resumes.
        this.label |= 0x80000000;
        return PurchaseRepository.process(this.repository, null, null, null, this);
    }
}
