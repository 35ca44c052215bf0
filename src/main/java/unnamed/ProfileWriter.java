/*
 * Assembles a profile document from a selection's chosen overrides, optional rule-set settings and
 * proxy patches, and writes it as JSON into the storage's config directory. writeProfile turns
 * each selected override id into a slot reference through the OverrideStore, using a pending
 * edit's provider and file for the matching id, and treats an all-empty patch set as no patches.
 * When the document would carry no slots, no rule-set data that matters and no patches, the
 * existing file is deleted instead of written. writeTransform is the fixed entry point for the
 * per-subscription transform file.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes a {@link Subscription}'s (the selection's) overrides into files in the storage's
 * config directory.
 */
public final class ProfileWriter
{
    public final ProfileStorage storage;
    public final OverrideStore profileStore;
    public final PatchResolver resolver;

    public ProfileWriter(ProfileStorage storage, OverrideStore profileStore, PatchResolver resolver)
    {
        this.storage = storage;
        this.profileStore = profileStore;
        this.resolver = resolver;
    }

    /**
     * Writes [selection] to [fileName] and returns the file's path, or deletes
     * the file and returns null when there is nothing to write. Bits of [mask]
     * pick defaults: 4 drops [pending], 8 includes the selection's rule sets,
     * 16 resolves the patches for the selection's subscription.
     */
    public static String writeProfile(
            ProfileWriter writer,
            Subscription selection,
            String fileName,
            PendingOverride pending,
            ProxyPatches patches,
            int mask)
    {
        PendingOverride pendingOverride;
        if ((mask & 4) != 0)
        {
            pendingOverride = null;
        }
        else
        {
            pendingOverride = pending;
        }
        boolean includeRuleSets = (mask & 8) != 0;
        ProxyPatches patchSet;
        if ((mask & 0x10) != 0)
        {
            patchSet = writer.resolver.patchesFor(selection.id);
        }
        else
        {
            patchSet = patches;
        }

        ProfileStorage storage = writer.storage;
        OverrideStore store = writer.profileStore;
        ArrayList overrideIds = selection.sortOverrideIds();
        ArrayList<ProfileSlotRef> refs = new ArrayList<>();
        int size = overrideIds.size();
        for (int index = 0; index < size; index++)
        {
            String id = (String) overrideIds.get(index);
            OverrideEntry entry = store.find(id);
            ProfileSlotRef ref;
            // Ids whose override no longer exists are logged as warnings and skipped, so refs
            // keeps the selection's order but can be shorter than overrideIds.
            if (entry == null)
            {
                String message = "selected override missing, skipped: ".concat(id);
                AppLogger.write(LogLevel.Warning, "OverrideProfileStore", message, null);
                ref = null;
            }
            else if (Intrinsics.areEqual(pendingOverride != null ? pendingOverride.id : null, id))
            {
                // The pending edit replaces the stored override's contents.
                ref = new ProfileSlotRef(entry.name, pendingOverride.provider.value,
                        Objects.requireNonNull(store.resolveFile(pendingOverride.fileName).getPath()));
            }
            else
            {
                // Without a matching pending edit the slot points at the stored override's own
                // file, resolved through the store.
                ref = new ProfileSlotRef(entry.name, entry.source.value,
                        Objects.requireNonNull(store.resolveFile(OverrideStore.fileNameOf(entry)).getPath()));
            }
            if (ref != null)
            {
                refs.add(ref);
            }
        }

        // Without bit 8 both rule-set lists are empty, so they can never keep the file
        // alive in the check below.
        List disabled = includeRuleSets ? writer.resolver.disabledRuleSets(selection.id) : Collections.emptyList();
        List disabledPatterns = includeRuleSets ? writer.resolver.ruleSetPatterns(selection.id) : Collections.emptyList();
        // A patch set with no proxies, providers and groups counts as absent; an all-empty set
        // from the resolver becomes null and does not force a write.
        ProxyPatches effectivePatches = patchSet == null
                || patchSet.proxies.isEmpty() && patchSet.providers.isEmpty() && patchSet.groups.isEmpty()
                ? null
                : patchSet;

        ProfileDocument document = new ProfileDocument(refs, disabled, disabledPatterns, effectivePatches);
        File file = new File(storage.getConfigDir(), fileName);

        // Any disabled rule set counts, but patterns count only if at least one is enabled; a
        // pattern list that is all disabled still lets the file be deleted.
        boolean hasRuleSets = !disabled.isEmpty();
        if (!hasRuleSets)
        {
            Iterator iterator = disabledPatterns.iterator();
            while (iterator.hasNext())
            {
                if (((RuleSetPattern) iterator.next()).enabled)
                {
                    hasRuleSets = true;
                    break;
                }
            }
        }
        // With nothing to write, any previously written file at this path is removed and null
        // tells the caller there is no profile.
        if (document.slotRefs.isEmpty() && !hasRuleSets && document.patches == null)
        {
            file.delete();
            return null;
        }

        // The document is encoded with the shared JSON format and passed to writeAtomic, and the
        // returned path is the one built from getConfigDir.
        storage.writeAtomic(fileName,
                Json.Default.encodeToString((SerializationStrategy) ProfileDocument.Companion.serializer(), document));
        return file.getPath();
    }

    /** Writes the per-subscription transform, or deletes it when [selection] is null. */
    public final String writeTransform(Subscription selection)
    {
        if (selection == null)
        {
            // A null selection only deletes the transform file; writeProfile is never called.
            new File(this.storage.getConfigDir(), "profile.transform.json").delete();
            return null;
        }
        // Mask 28 is 4 + 8 + 16: the pending edit is ignored, rule sets are included and patches
        // come from the resolver for the selection's subscription, so both null arguments are
        // never used.
        return writeProfile(this, selection, "profile.transform.json", null, null, 28);
    }
}
